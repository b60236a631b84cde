/*
 * Fills a lazy row with one TextChip for each text chip in the section data.
 */
package com.bs.cards.compose.dynamicCard

import androidx.compose.foundation.lazy.LazyListScope
import com.bs.cards.compose.model.CardSectionViewData

internal class TextChipsRow(
    private val data: CardSectionViewData,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // A null list becomes empty, so the row then shows no chips.
        val items = data.textChips ?: emptyList()
        lazyRow.items(
            count = items.size,
            key = null,
            contentType = { null }
        ) { index ->
            TextChip(items[index])
        }
    }

}
