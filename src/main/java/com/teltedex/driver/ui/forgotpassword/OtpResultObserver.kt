/*
 * A callback for SingleUseEvent streams that carry API results for EnterOtpFragment. The event
 * content is read through getContentIfNotHandled, and a null result skips the event entirely. A
 * loading result turns on the fragment's loading indicator. Success or error turns it off, and an
 * error with a message shows a snackbar anchored to the submit button. In mode 0 a successful
 * verification passes its data to the fragment's verifyOtpTwo callback. In the other mode a
 * successful OTP request swaps two views and starts a 60-second OtpCountDownTimer, whose onFinish
 * swaps them back.
 */
package com.teltedex.driver.ui.forgotpassword

import android.view.View
import com.teltedex.driver.data.network.networkDto.response.loginResponse.VerifyOtpResponse
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.android.material.button.MaterialButton

/**
 * Mode 0 observes the OTP verification result; any other mode observes the OTP request result.
 */
class OtpResultObserver(
    val fragment: EnterOtpFragment,
    val mode: Int
) : (SingleUseEvent<*>) -> Unit {

    override fun invoke(event: SingleUseEvent<*>) {
        when (mode) {
            0 -> {
                // A null here means no content was returned, so no loading, success or error
                // handling runs for this event.
                event.getContentIfNotHandled()?.let { result ->
                    when (result) {
                        is ApiSuccess -> {
                            fragment.showLoading(false)
                            // The payload is cast to a nullable VerifyOtpResponse; a null response
                            // or null data only hides the loading indicator.
                            val response = result.data as VerifyOtpResponse?
                            if (response != null) {
                                val data = response.data
                                if (data != null) {
                                    // If verifyOtpTwo is not set, the verified data is dropped
                                    // without error.
                                    fragment.verifyOtpTwo?.onOtpVerified(data)
                                }
                            }
                        }
                        is ErrorState -> {
                            fragment.showLoading(false)
                            val message = result.message
                            // A null message still hides the loading indicator but shows no
                            // snackbar.
                            if (message != null) {
                                (fragment.binding?.btnSubmit as MaterialButton?)?.let {
                                    SnackbarHelper.showSnackbar(it, message, 0)
                                }
                            }
                        }
                        is ApiLoading -> {
                            fragment.showLoading(true)
                        }
                    }
                }
            }
            else ->{
                // Same null-skipping read as mode 0, applied to the OTP request result.
                event.getContentIfNotHandled()?.let { apiResult ->
                    when (apiResult) {
                        is ApiSuccess -> {
                            fragment.showLoading(false)

                            (fragment.binding?.containerView as View?)?.let { containerView ->
                                if (containerView.visibility != View.GONE) {
                                    // Each view is only changed when it is present and not already
                                    // in the target state.
                                    containerView.visibility = View.GONE
                                }
                            }
                            (fragment.binding?.labelView as View?)?.let { labelView ->
                                if (labelView.visibility != View.VISIBLE) {
                                    labelView.visibility = View.VISIBLE
                                }
                            }

                            // A new timer is created and started on every successful request, with
                            // mode 0 so its ticks write into this fragment's iconView.
                            OtpCountDownTimer(fragment, 0).start()

                        }

                        is ErrorState -> {
                            fragment.showLoading(false)
                            val message = apiResult.message
                            if (message != null) {
                                (fragment.binding?.btnSubmit as MaterialButton?)?.let {
                                    SnackbarHelper.showSnackbar(it, message, 0)
                                }
                            }
                        }

                        is ApiLoading -> {
                            fragment.showLoading(true)
                        }
                    }
                }
            }
        }
    }
}
