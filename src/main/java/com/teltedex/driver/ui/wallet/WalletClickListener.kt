/*
 * Routes a click on the wallet screen to one action picked by the integer clickId fixed when the
 * listener is built, so one class serves several buttons. Id 0 goes back, ids 1 and 2 open a
 * recharge sheet or a scan sheet, id 3 requests penalty repayment info, and every other id opens a
 * history list by key. The fragment's isPenaltyPayment flag is shared state that ids 1 to 3 set
 * before their action.
 */
package com.teltedex.driver.ui.wallet

import android.view.View
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.ui.dashboard.view.CustomScanDriverFragment
import com.teltedex.driver.ui.home.MainActivity
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.f_2
import com.google.gson.b

/**
 * Any clickId outside 0 to 6 falls to the else branch, so an unknown id opens the friend recharge
 * history rather than doing nothing.
 */
class WalletClickListener(private val fragment: MyWalletFragment, private val clickId: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(clickId){
            // The cast requires the fragment to be hosted by MainActivity and throws
            // ClassCastException otherwise.
            0 -> {
                (fragment.requireActivity() as MainActivity).onBackPressed()
            }
            1-> {
                // Clearing the flag here stops a true value left by an earlier id 3 click from
                // carrying into this flow.
                fragment.isPenaltyPayment = false
                fragment.showRechargeSheet("", "")
            }
            2-> {
                fragment.isPenaltyPayment = false
                // The holder is set inside apply, which runs before show in also, so the sheet
                // already has it when it is displayed.
                val walletFragmentHolder = WalletFragmentHolder(fragment)
                CustomScanDriverFragment().apply {
                    walletHolder = walletFragmentHolder
                }.also { it.show(fragment.requireActivity().supportFragmentManager, it.tag) }
            }
            3-> { // Penalty Pay
                fragment.isPenaltyPayment = true
                val data = i4_2.I()
                // The driver id sent with the repayment request is read from data.user.driver.id
                // of this DriverInfoResponse.
                val driverInfoResponse = f_2().b(DriverInfoResponse::class.java, data) as DriverInfoResponse?
                fragment.viewModel?.getPenaltyRepaymentInfo(driverInfoResponse!!.data.user.driver.id)
            }
            4-> { // Wallet Transaction
                // The history ids differ only in the key string passed to openHistory.
                fragment.openHistory("walletTransaction")
            }
            5-> { // Penalty History
                fragment.openHistory("penaltyHistory")
            }
            6-> { // Point History
                fragment.openHistory("pointsHistory")
            }
            else -> { // Friend Recharge History
                fragment.openHistory("friendRecharge")
            }
        }
    }

}
