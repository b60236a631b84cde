/*
 * Turns a per-chip key function into a key lookup by list index.
 */
package com.bs.cards.compose.dynamicCard

import com.bs.cards.compose.model.ChipsView

class TextChipsItemKey(
    private val key: (ChipsView) -> Any,
    private val items: List<ChipsView>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
