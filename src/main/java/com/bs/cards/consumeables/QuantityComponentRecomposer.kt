/*
 * Holds every argument of a QuantityComponent call, so invoking this object as a composable lambda
 * renders that component with the stored values, passed in the same order.
 */
package com.bs.cards.consumeables

import androidx.compose.runtime.Composable

class QuantityComponentRecomposer(
    val value: String,
    val quantityLabel: String,
    val quantityValue: String,
    val index: Int,
    val isFlagged: Boolean,
    val isEnabled: Boolean,
    val onValueUpdated: (Int, Int) -> Unit,
    val onValueDeleted: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        QuantityComponent(
            value,
            quantityLabel,
            quantityValue,
            index,
            isFlagged,
            isEnabled,
            onValueUpdated,
            onValueDeleted
        )
    }
}
