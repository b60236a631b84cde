package app.ui.listeners

import android.view.View

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.ui.dashboard.view.CustomDriverOtpConfirmSheetFragment
import com.teltedex.driver.ui.wallet.WalletOtpCallback

class OtpConfirmSheetClickListener(
    val fragment: CustomDriverOtpConfirmSheetFragment,
    val clickType: Int
) : View.OnClickListener {
    
    /**
     * 0 dismisses; every other value sends a recharge OTP built from the callback's driver id and
     * number.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> fragment.dismiss()
            // else - send recharge OTP for wallet
            else -> {
                val mListener = fragment.mListener
                // driverNumber must be set before the OTP is requested
                fragment.driverNumber
                // Throws ClassCastException unless the sheet's listener is a WalletOtpCallback.
                val callback = mListener as WalletOtpCallback
                val otpBody = RequestOTPBodies.RechargeOtpBody(
                    callback.msg,
                    callback.state,
                    "rechargeForFriend"
                )
                // A null viewModel skips the request, but the sheet is still dismissed.
                callback.fragment.viewModel?.sendRechargeOTP(otpBody)
                fragment.dismiss()
            }
        }
    }
}
