/*
 * Provides the timeout and retry actions of the UPI payment flow as one invocable class. Timeout
 * stops polling and replaces the current destination with the status sheet. Retry closes the
 * sheet, sets polling back to Idle and raises a retry event.
 */
package com.teltedex.driver.ui.driverLedger

import androidx.navigation.NavHostController
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import state.PaymentRetryEvent
import state.UpiPollingState

class PaymentNavigationAction private constructor(
    private val kind: Int,
    private val navController: NavHostController,
    private val viewModel: WalletLedgerViewModel
) : () -> Unit {

    /**
     * Putting the controller first selects kind 1, the retry action.
     */
    constructor(navController: NavHostController, viewModel: WalletLedgerViewModel) :
        this(1, navController, viewModel)

    /**
     * Putting the view model first selects kind 0, the timeout action.
     */
    constructor(viewModel: WalletLedgerViewModel, navController: NavHostController) :
        this(0, navController, viewModel)

    override fun invoke() {
        if (kind == 0) {
            viewModel.stopPolling()
            navController.popBackStack()
            navController.navigate(
                WalletLedgerRoute.PAYMENT_STATUS_BOTTOM_SHEET.route + "?title=Transaction Timeout"
            )
        } else {
            navController.popBackStack()
            viewModel.mutableUpiPollingState.value = UpiPollingState.Idle
            viewModel.paymentEvent.value = PaymentRetryEvent
        }
    }
}
