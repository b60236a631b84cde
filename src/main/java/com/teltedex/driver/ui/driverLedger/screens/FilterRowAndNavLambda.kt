/*
 * Supplies the LazyRow content for the ledger header as a function object. Each call adds three
 * items in a fixed order: the date item, the type chip, then the status chip. The state holders
 * are handed through unchanged, so the date and filter sheets are driven by state owned by the
 * caller.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateFilterKeyValue
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.teltedex.driver.ui.account.AccountListItem
import app.ledger.state.LedgerHistoryUiState

// Extracted Lambdas for filter rows and nav graph
class FilterRowAndNavLambda(
    val dateTextState: MutableState<String>,
    val dateFiltersState: MutableState<List<DateFilterKeyValue>>,
    val showDateFilterSheetState: MutableState<Boolean>,
    val selectedTypeState: MutableState<FilterData?>,
    val showTypeFilterSheetState: MutableState<Boolean>,
    val selectedStatusState: MutableState<FilterData?>,
    val statusFiltersState: MutableState<List<FilterData>>,
    val showStatusFilterSheetState: MutableState<Boolean>,
    val ledgerData: LedgerHistoryUiState,
    val typeFilters: List<FilterData>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            AccountListItem(
                dateTextState,
                1,
                dateFiltersState,
                showDateFilterSheetState
            ).invoke(this, currentComposer, 0)
        }
        scope.item {
            // Passing the plain typeFilters list selects the type-filter constructor of
            // FilterLabelItem.
            FilterLabelItem(ledgerData, selectedTypeState, typeFilters, showTypeFilterSheetState).renderFilterItem(this)
        }
        scope.item {
            // Passing statusFiltersState, a MutableState, selects the status-filter constructor,
            // so this chip sees status options that load later.
            FilterLabelItem(ledgerData, selectedStatusState, statusFiltersState, showStatusFilterSheetState).renderFilterItem(this)
        }
    }
}
