/*
 * Draws the plan at a given index as a card, and marks the card selected when the plan equals the
 * one held in the shared selection state.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import app.recharge.ReChargePlan

private class PaymentItemContent(
    private val items: List<ReChargePlan>,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val selectedItem: MutableState<ReChargePlan?>,
    private val onItemSelected: (ReChargePlan) -> Unit
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Remembered against the three state holders, so recomposition reuses one handler until
        // any of them changes.
        val onSelected = remember(textFieldValue, selectedItem, onItemSelected) {
            PlanSelectionHandler(onItemSelected, textFieldValue, selectedItem)
        }
        // Selection is tested with ==, so any plan equal to the chosen one also shows as selected.
        RechargePlanCard(
            reChargePlanItem = item,
            onPlanSelected = onSelected,
            isSelected = selectedItem.value == item
        )
    }
}
