/*
 * On each pick it writes the plan's amount into the text field state, stores the plan as selected,
 * then calls onPlanSelected, so the callback sees both states already updated.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.recharge.ReChargePlan

class PlanSelectionHandler(private val onPlanSelected: (ReChargePlan) -> Unit, private val textFieldValueState: MutableState<TextFieldValue>, private val selectedItemState: MutableState<ReChargePlan?>) : (ReChargePlan) -> Unit {
    override fun invoke(selectedPlan: ReChargePlan) {
        textFieldValueState.value = TextFieldValue(selectedPlan.amount.toString())
        selectedItemState.value = selectedPlan
        onPlanSelected(selectedPlan)
    }
}
