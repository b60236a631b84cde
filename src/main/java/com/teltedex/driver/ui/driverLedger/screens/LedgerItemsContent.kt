/*
 * Draws one paging item in one of two ways, chosen by mode. Mode 0 treats the item as ledger
 * history data and builds its click handler from a Context. Any other mode treats the item as
 * CardContent and calls a supplied click function. A null item draws nothing.
 */
package com.teltedex.driver.ui.driverLedger.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.teltedex.driver.data.network.networkDto.response.driverLedger.LedgerHistoryItemData
import com.teltedex.driver.ui.appUpdate.UiCallback
import screens.InvoiceRow
import com.bs.cards.compose.model.CardContent

/**
 * contextOrCallback must match mode: a Context for 0, a (CardContent) -> Unit for any other value,
 * or the cast in renderItem throws.
 */
class LedgerItemsContent(
    private val pagingItems: LazyPagingItems<*>,
    private val contextOrCallback: Any?,
    private val mode: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        when (mode) {
            0 -> {
                // LazyPagingItems returns null for items not loaded yet; in that case nothing is
                // drawn.
                val item = pagingItems[index] as LedgerHistoryItemData?
                if (item != null) {
                    LedgerHistoryRenderer(0, item) { UiCallback(contextOrCallback as Context, 4).invoke(it) }.invoke(scope)
                }
            }
            else -> {
                val content = pagingItems[index] as CardContent?
                if (content != null) {
                    val onCardClick = contextOrCallback as (CardContent) -> Unit
                    content.toString()
                    // The click passes the same content object the row was drawn with to the
                    // supplied callback.
                    InvoiceRow(content) { onCardClick(content) }
                }
            }
        }
    }
}
