/*
 * Receives the index of a deleted quantity and does nothing with it.
 */
package com.bs.cards.consumeables

class QuantityComponentOnValueDeleted : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
