/*
 * Fills a lazy row with one TextChip per chip in the list it holds.
 */
package com.bs.cards.compose.dynamicCard

import androidx.compose.foundation.lazy.LazyListScope
import com.bs.cards.compose.model.ChipsView

internal class HeaderWithKeyValueChipRow(
    private val chipList: List<ChipsView>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val items = chipList
        // With a null key, items are tracked by position rather than by identity.
        lazyRow.items(
            count = items.size,
            key = null,
            contentType = { null }
        ) { index ->
            TextChip(items[index])
        }
    }
}
