/*
 * Clears focus and reports the selected plan, then forwards the field's integer amount to
 * onProceedToPayClicked only if some action is a ButtonData of type "positive"; other action types
 * are skipped by the safe cast.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import app.recharge.ReChargePlan
import app.recharge.RechargeUiModel
import com.teltedex.driver.data.network.networkDto.response.componentModel.ButtonData

class ProceedToPayAction(private val focusManager: FocusManager, private val onPlanSelected: (ReChargePlan?) -> Unit, private val rechargeUiModel: RechargeUiModel, private val selectedItemState: MutableState<ReChargePlan?>, private val onProceedToPayClicked: (Int) -> Unit, private val textFieldValueState: MutableState<TextFieldValue>) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // Runs before the checks below, so the callback gets null when nothing is selected and
        // still fires when no amount is passed on.
        onPlanSelected(selectedItemState.value)
        // Empty, non-numeric or out-of-range text is ignored; only a valid integer
        // in the field proceeds.
        if (rechargeUiModel.actions.any { (it as? ButtonData)?.type == "positive" })
            textFieldValueState.value.text.toIntOrNull()?.let { onProceedToPayClicked(it) }
    }
}
