/*
 * Routes the confirm sheet's buttons by clickType. 0 dismisses, 1 opens the dialer for
 * driverNumber, and any other value requests a recharge OTP for another driver before closing the
 * sheet.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.view.View

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.ui.dashboard.view.CustomDriverConfirmSheetFragment
import com.teltedex.driver.ui.wallet.WalletTransferCallback

class ConfirmSheetClickListener(
    val fragment: CustomDriverConfirmSheetFragment,
    val clickType: Int
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> fragment.dismiss()
            1 -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${fragment.driverNumber}")
                fragment.startActivity(intent)
            }
            // else - send recharge OTP for wallet transfer
            else -> {
                val mListener = fragment.bindingHolder
                // driverNumber must be set before the OTP is requested
                fragment.driverNumber
                // bindingHolder must be a WalletTransferCallback here; any other holder throws
                // ClassCastException before a request is built.
                val callback = mListener as WalletTransferCallback
                val otpBody = RequestOTPBodies.RechargeOtpBody(
                    callback.requestedAmount,
                    callback.reference,
                    "rechargeForFriend"
                )
                // With a null viewModel no OTP request is sent, yet the next line still dismisses
                // the sheet.
                callback.fragment.viewModel?.sendRechargeOTP(otpBody)
                fragment.dismiss()
            }
        }
    }
}
