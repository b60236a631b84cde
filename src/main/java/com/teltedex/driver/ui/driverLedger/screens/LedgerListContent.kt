/*
 * Builds the ledger history list body from paged ledger items and shared filter states. It always
 * emits a summary card and a filter header. Both receive the same MutableState holders, so a
 * change made in one filter sheet redraws both. Below them come item rows chosen by the paging
 * refresh state, then a footer chosen by the append state. invoke must run inside a LazyListScope
 * builder, and it re-emits every item each time it runs.
 */
package com.teltedex.driver.ui.driverLedger.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.compose.runtime.internal.castComposable
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateFilterKeyValue
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.teltedex.driver.data.network.networkDto.response.driverLedger.LedgerHistoryItemData
import app.ledger.state.LedgerHistoryUiState

class LedgerListContent(
    val pagingItems: LazyPagingItems<LedgerHistoryItemData>,
    val data: LedgerHistoryUiState,
    private val typeFilters: List<FilterData>,
    private val onRetry: () -> Unit,
    private val showDateFilterSheet: MutableState<Boolean>,
    private val selectedDate: MutableState<DateValue>,
    private val defaultDate: MutableState<DateValue>,
    private val dateText: MutableState<String>,
    private val showStatusFilterSheet: MutableState<Boolean>,
    private val statusFilters: MutableState<List<FilterData>>,
    private val selectedStatus: MutableState<FilterData?>,
    private val showTypeFilterSheet: MutableState<Boolean>,
    private val selectedType: MutableState<FilterData?>,
    private val dateFilters: MutableState<List<DateFilterKeyValue>>,
    private val context: Context
) : (LazyListScope) -> Unit {
    /**
     * Items are emitted in a fixed order: card, header, refresh-dependent content, then append
     * footer.
     */
    override fun invoke(scope: LazyListScope) {
        // castComposable lets the plain function object LedgerCardLambda, built here with variant
        // 1, be passed as composable item content.
        scope.item(
            content = castComposable(LedgerCardLambda(
                data,
                typeFilters,
                onRetry,
                showDateFilterSheet,
                selectedDate,
                defaultDate,
                dateText,
                showStatusFilterSheet,
                statusFilters,
                selectedStatus,
                showTypeFilterSheet,
                selectedType,
                1
            ))
        )

        // The header object is created inside the item and invoked with that item's scope, so it
        // is rebuilt on each recomposition of the item.
        scope.item {
            LedgerHeaderSection(
                dateText,
                dateFilters,
                showDateFilterSheet,
                selectedType,
                showTypeFilterSheet,
                selectedStatus,
                statusFilters,
                showStatusFilterSheet,
                data,
                typeFilters
            ).invoke(this)
        }

        // Sections depending on the refresh state
        when (pagingItems.loadState.refresh) {
            is LoadState.Loading -> scope.item(content = castComposable(LedgerSectionHolder.headerContent))
            is LoadState.NotLoading -> if (pagingItems.itemCount > 0) {
                // itemKey keeps row identity stable as pages load. Each row is drawn by
                // LedgerItemsContent variant 0 with its index. A finished refresh with zero items
                // adds no rows and no body item.
                scope.items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey(),
                    contentType = pagingItems.itemContentType(),
                    itemContent = { LedgerItemsContent(pagingItems, context, 0).renderItem(this, it) }
                )
                // bodyContent is appended after the rows only when at least one item exists.
                scope.item(content = castComposable(LedgerSectionHolder.bodyContent))
            }

            is LoadState.Error -> scope.item { PagingItemContent(pagingItems, 0)(this) }
        }

        // Footer depending on the append state
        when (pagingItems.loadState.append) {
            is LoadState.NotLoading -> Unit
            // footerContent is shown while the next page loads. An append error shows
            // PagingItemContent variant 1, and a finished append adds nothing.
            LoadState.Loading -> scope.item(content = castComposable(LedgerSectionHolder.footerContent))
            is LoadState.Error -> scope.item { PagingItemContent(pagingItems, 1)(this) }
        }
    }

}
