/*
 * Wraps a FocusRequester as a no-argument callback that moves focus to it when invoked.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.ui.focus.FocusRequester

private class PaymentAmountFocusRequest(
    private val amountFocusRequester: FocusRequester
) : Function0<Unit> {
    override fun invoke() {
        amountFocusRequester.requestFocus()
    }
}
