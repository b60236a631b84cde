/*
 * Handles the OTP fragment's two actions, chosen by type: 0 submits the code entered in the OTP
 * view, and any other value requests a new code. Both paths read driverId and mobileType from the
 * fragment and pass a request body to its resetPasswordViewModel. If either value is null, the
 * click does nothing.
 */
package com.teltedex.driver.ui.resetPassword

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.request.resetPassword.SendOtpRequest
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.R

class OtpAction(private val fragment: ResetPasswordEnterOtpFragment, private val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            // submit the entered code
            0 -> {
                val binding = fragment.binding
                val otpText = binding?.otpView?.getOTP()

                // An empty or missing code calls b() on the OTP view and shows the enter_otp
                // snackbar, then returns before any request is built.
                if (otpText.isNullOrEmpty()) {
                    fragment.binding?.otpView?.b()
                    fragment.binding?.constraintLayout?.let {
                        SnackbarHelper.showSnackbar(
                            it,
                            fragment.getString(R.string.enter_otp),
                            0
                        )
                    }
                    return
                }

                with(fragment) {
                    driverId?.let { driverId ->
                        val otp = fragment.binding?.otpView?.getOTP()
                        if (otp != null) {
                            mobileType?.let { mobileType ->
                                val requestBody = RequestOTPBodies.VerifyOTPBodyTwo(
                                    driverId,
                                    otp,
                                    mobileType
                                )
                                resetPasswordViewModel.verifyOtpForResetPassword(requestBody)
                            }
                        } else {
                            fragment.binding?.otpView?.b()
                        }
                    }
                }
            }
            // resend the code
            else -> {
                // Resending needs only the driver and the mobile type, not the entered code.
                with(fragment) {
                    driverId?.let { driverId ->
                        mobileType?.let { mobileType ->
                            val requestBody = SendOtpRequest(
                                driverId,
                                mobileType
                            )
                            resetPasswordViewModel.sendOtpForResetPassword(requestBody)
                        }
                    }
                }
            }
        }
    }
}
