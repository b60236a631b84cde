/*
 * Draws the title chip for either the type filter or the status filter of the ledger screen; which
 * one depends on the public constructor used. Both constructors funnel into the private one, which
 * stores a flag and keeps the options untyped. renderFilterItem uses that flag to cast the options
 * back to their real type. The title prefers the selected filter's label, then the default label
 * in ledgerData.filterState, then a string resource. A click opens the sheet only when there are
 * options to pick from.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.google.android.gms.internal.measurement.l0_2
import colors.AppColors
import app.ledger.state.LedgerHistoryUiState

/**
 * isStatusFilter is the only record of what filterOptions really holds: false means a
 * List<FilterData>, true means a MutableState<List<FilterData>>.
 */
class FilterLabelItem private constructor(
    private val isStatusFilter: Boolean,
    private val ledgerData: LedgerHistoryUiState,
    private val selectedFilterState: MutableState<FilterData?>,
    private val filterOptions: Any?,
    private val showFilterSheetState: MutableState<Boolean>
) {
    /**
     * Type-filter form: the options are a fixed list captured when the chip is built, and the flag
     * is set to false.
     */
    constructor(
        ledgerData: LedgerHistoryUiState,
        selectedFilterState: MutableState<FilterData?>,
        filterOptions: List<FilterData>,
        showFilterSheetState: MutableState<Boolean>
    ) : this(false, ledgerData, selectedFilterState, filterOptions, showFilterSheetState)

    /**
     * Status-filter form: the options stay inside state, so a click checks the list as it is at
     * that moment rather than when the chip was built.
     */
    constructor(
        ledgerData: LedgerHistoryUiState,
        selectedFilterState: MutableState<FilterData?>,
        filterOptionsState: MutableState<List<FilterData>>,
        showFilterSheetState: MutableState<Boolean>
    ) : this(true, ledgerData, selectedFilterState, filterOptionsState, showFilterSheetState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderFilterItem(scope: LazyItemScope) {
        // An empty label counts as no selection, so a selected filter with label "" still falls
        // back to the defaults below.
        val selectedLabel = selectedFilterState.value?.label?.takeIf { it.isNotEmpty() }
        if (!isStatusFilter) {
            // Falls back to the default type label, then to a string resource
            val title = selectedLabel
                ?: ledgerData.filterState!!.typeFilters.label.ifEmpty { stringResource(R.string.verifying_payment) }
            // This cast holds because a false flag is only set by the List constructor.
            val typeFilters = filterOptions as List<FilterData>
            l0_2.b(
                title,
                false,
                AppColors.FilterChipText,
                0L,
                { if (typeFilters.isNotEmpty()) showFilterSheetState.value = true }
            )
        } else {
            // filterState!! throws when it is null; LedgerHeaderSection only builds this row after
            // checking filterState != null.
            val title = selectedLabel
                ?: ledgerData.filterState!!.statusFilters.label.ifEmpty { stringResource(R.string.status) }
            val statusFiltersState = filterOptions as MutableState<List<FilterData>>
            // The remembered lambda reads statusFiltersState.value when clicked, so options that
            // arrive after the first composition still open the sheet.
            val onClick = remember {
                { if (statusFiltersState.value.isNotEmpty()) showFilterSheetState.value = true }
            }
            l0_2.b(
                title,
                false,
                AppColors.FilterChipText,
                0L,
                onClick
            )
        }
    }
}
