package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponseData

/**
 * The UPI payment sheet: the verify-payment countdown, with the payment's status polled from the
 * URL the collect response names. The countdown running out calls [onTimeout].
 */
@Composable
fun UpiPaymentPollingSheet(
    onDismiss: () -> Unit,
    data: CollectPaymentResponseData?,
    startPaymentShortPoll: (String, Long, Long) -> Unit,
    onTimeout: () -> Unit
) {
    // The countdown is VerifyPaymentScreen's own, so no timer is handed to the poll's start.
    LaunchedEffect(Unit) {
        verifyPaymentScreen4(null, data, startPaymentShortPoll)
    }
    LedgerScreenHelpers.VerifyPaymentScreen(onDismiss = onDismiss, data = data, onRetry = onTimeout)
}
