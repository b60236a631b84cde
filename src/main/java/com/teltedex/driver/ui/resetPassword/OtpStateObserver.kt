/*
 * One function object serves as the observer of two OTP streams, and the mode fixed at
 * construction picks how each value is cast and handled. It drives the fragment directly through
 * its progress dialog, its binding and its otpTimer.
 */
package com.teltedex.driver.ui.resetPassword

import android.os.Bundle
import android.view.View
import com.teltedex.driver.data.network.networkDto.response.resetPassword.ResetPassword
import com.teltedex.driver.ui.forgotpassword.OtpCountDownTimer
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess

/**
 * Observes the reset-password OTP step. Mode 0 takes the OTP check (an ApiResult): a verified OTP
 * opens the new-password sheet. Mode 1 takes the resend state (a ResetPasswordState): a resent OTP
 * restarts the countdown. Loading shows the fragment's progress dialog; errors show their message.
 */
class OtpStateObserver(private val fragment: ResetPasswordEnterOtpFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // Every mode except 0 takes the ResetPasswordState branch. In mode 0 the value must be
            // an ApiResult, or the cast throws.
            0 -> when (val result = p1 as ApiResult<*>) {
                is ApiLoading -> fragment.setDialogVisible(true)
                is ApiSuccess -> {
                    fragment.setDialogVisible(false)
                    // The uuid is read from the success payload, which must be a
                    // VerifyOtpResponse.
                    val response = result.data as ResetPassword.VerifyOtpResponse
                    // The sheet gets driverId and mobileType from the fragment and the uuid from
                    // the server's answer.
                    EnterNewPasswordSheet().apply {
                        arguments = Bundle().apply {
                            putString("driverId", fragment.driverId)
                            putString("uuId", response.data.uuid)
                            putString("mobileType", fragment.mobileType)
                        }
                    }.show(fragment.parentFragmentManager, EnterNewPasswordSheet::class.java.name)
                }
                else -> {
                    fragment.setDialogVisible(false)
                    fragment.binding?.otpView?.b()
                    showMessage(result.message)
                }
            }
            else -> when (val state = p1 as ResetPasswordState) {
                is ResetPasswordStateError -> fragment.setDialogVisible(true)
                is SuccessState -> {
                    fragment.setDialogVisible(false)
                    fragment.binding?.resendBtn?.visibility = View.GONE
                    fragment.binding?.hintText?.visibility = View.VISIBLE
                    // The old timer is cancelled before a new one starts, so two countdowns never
                    // run at once.
                    fragment.otpTimer?.cancel()
                    fragment.otpTimer = OtpCountDownTimer(fragment, 2).also { it.start() }
                }
                is ErrorState -> {
                    fragment.setDialogVisible(false)
                    showMessage(state.message)
                }
                else -> {}
            }
        }
    }

    private fun showMessage(message: String?) {
        // Returns quietly once the view is gone, and a null message shows nothing.
        val root = fragment.binding?.constraintLayout ?: return
        message?.let { SnackbarHelper.showSnackbar(root, it, 0) }
    }
}
