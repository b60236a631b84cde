/*
 * Fills a lazy row with one KeyValueChip for each key-value chip in the section data.
 */
package com.bs.cards.compose.dynamicCard

import androidx.compose.foundation.lazy.LazyListScope
import com.bs.cards.compose.keyValue.KeyValueChip
import com.bs.cards.compose.model.CardSectionViewData

internal class KeyValueChipsRow(
    private val data: CardSectionViewData,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // A null chip list is treated as empty, so the row emits no items. Items carry no key and
        // no content type.
        val items = data.keyValueChips ?: emptyList()
        lazyRow.items(
            count = items.size,
            key = null,
            contentType = { null }
        ) { index ->
            KeyValueChip(keyValueChipData = items[index])
        }
    }

}
