/*
 * Confirms an online-transfer recharge by closing the current destination and then asking the view
 * model to collect payment for the amount.
 */
package com.teltedex.driver.ui.driverLedger

import androidx.navigation.NavHostController
import com.teltedex.driver.data.network.networkDto.request.driverLedger.RechargeWalletRequest
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.google.android.gms.internal.measurement.i4_2

class RechargeOnlineTransferAction(
    private val amount: Int,
    private val navController: NavHostController,
    private val viewModel: WalletLedgerViewModel
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
        // amount arrives unchanged from the confirm sheet's navigation argument.
        viewModel.collectPayment(RechargeWalletRequest(
            amount,
            i4_2.L(),
            paymentType = "onlineTransfer"
        ))
    }
}
