/*
 * Turns a per-item key function into a key lookup by index in a key-value list.
 */
package com.bs.cards.compose.dynamicCard

import com.bs.cards.compose.model.KeyValueData

class KeyValueChipsItemKey(
    private val key: (KeyValueData) -> Any,
    private val items: List<KeyValueData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
