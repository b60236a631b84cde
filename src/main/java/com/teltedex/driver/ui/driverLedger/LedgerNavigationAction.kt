package com.teltedex.driver.ui.driverLedger

import androidx.navigation.NavHostController
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel

/**
 * The plan screen's proceed-to-pay (kind 0): the confirm-amount sheet opens with the amount and
 * the most that may be paid as its route arguments.
 */
class LedgerNavigationAction(
    private val kind: Int,
    private val viewModel: WalletLedgerViewModel,
    private val navController: NavHostController
) : (String, String) -> Unit {

    override fun invoke(amount: String, maxAmount: String) {
        navController.navigate(
            WalletLedgerRoute.CONFIRM_PAYMENT_AMOUNT_SHEET.route + "?amount=" + amount + "&maxAmount=" + maxAmount
        )
    }
}
