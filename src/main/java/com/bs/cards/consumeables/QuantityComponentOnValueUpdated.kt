/*
 * Receives a new quantity and its index and does nothing with them.
 */
package com.bs.cards.consumeables

class QuantityComponentOnValueUpdated : (Int, Int) -> Unit {
    override fun invoke(value: Int, index: Int) {
    }
}
