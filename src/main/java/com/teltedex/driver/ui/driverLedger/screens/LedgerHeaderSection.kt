/*
 * Draws the ledger list header: a column holding the listingHeader title and, when filters exist,
 * a horizontal row of filter chips. The column has a header background, 12dp vertical padding and
 * 12dp spacing between its children. All the state holders come from the caller and are only
 * forwarded to FilterRowAndNavLambda, which builds the row. This class therefore stores no state
 * of its own and keeps no logic beyond the null check on filterState.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateFilterKeyValue
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.bs.cards.ui.theme.AppTypography
import colors.AppColors
import app.ledger.state.LedgerHistoryUiState

/**
 * The fields mirror FilterRowAndNavLambda's constructor one to one and are passed to it in the
 * same order; adding a filter means changing both classes.
 */
class LedgerHeaderSection(
    private val dateTextState: MutableState<String>,
    private val dateFiltersState: MutableState<List<DateFilterKeyValue>>,
    private val showDateFilterSheetState: MutableState<Boolean>,
    private val selectedTypeState: MutableState<FilterData?>,
    private val showTypeFilterSheetState: MutableState<Boolean>,
    private val selectedStatusState: MutableState<FilterData?>,
    private val statusFiltersState: MutableState<List<FilterData>>,
    private val showStatusFilterSheetState: MutableState<Boolean>,
    private val ledgerData: LedgerHistoryUiState,
    private val typeFilters: List<FilterData>
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Background comes before padding, so the 12dp padding area is painted with the header
        // color too.
        val modifier = Modifier.background(AppColors.HeaderBackground)
        val modifier2 = modifier.padding(vertical = 12.dp)
        Column(modifier2, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                text = ledgerData.listingHeader,
                modifier = Modifier,
                style = AppTypography.poppinsBold14(MaterialTheme.typography).copy(color = AppColors.HeaderTitle)
            )
            // This guard is required: FilterLabelItem dereferences filterState with !!, so
            // building the row while it is null would throw.
            if (ledgerData.filterState != null) {
                // A new FilterRowAndNavLambda is built on every recomposition; it only forwards
                // the current state objects.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = FilterRowAndNavLambda(
                        dateTextState,
                        dateFiltersState,
                        showDateFilterSheetState,
                        selectedTypeState,
                        showTypeFilterSheetState,
                        selectedStatusState,
                        statusFiltersState,
                        showStatusFilterSheetState,
                        ledgerData,
                        typeFilters
                    )
                )
            }
        }
    }
}
