/*
 * Navigates on the payment result in walletLedgerViewModel.paymentStatus. True replaces the
 * current screen with payment-in-progress. False pops back to the recharge plan screen and keeps
 * it on the stack. A null value does nothing.
 */
package com.teltedex.driver.ui.driverLedger

import androidx.navigation.NavHostController

import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel

suspend fun paymentStatusEffect(
    walletLedgerViewModel: WalletLedgerViewModel,
    navHostController: NavHostController
) {

    when {
        walletLedgerViewModel.paymentStatus.value == true -> {
            navHostController.popBackStack()
            navHostController.navigate(
                route = WalletLedgerRoute.PAYMENT_IN_PROGRESS.route
            )
        }

        walletLedgerViewModel.paymentStatus.value == false -> {
            navHostController.popBackStack(
                WalletLedgerRoute.RECHARGE_PLAN_SCREEN.route,
                false
            )
        }
    }
}
