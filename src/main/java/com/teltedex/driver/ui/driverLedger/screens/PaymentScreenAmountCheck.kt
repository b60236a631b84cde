package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Whitespace counts as text, so only a fully emptied field resets the offer.
 */
private class PaymentScreenAmountCheck(
    private val resetOffer: () -> Unit,
    private val textFieldValue: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        // If user clears the amount field, reset the offer
        if (textFieldValue.value.text.isEmpty()) {
            resetOffer()
        }
    }
}
