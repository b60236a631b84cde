/*
 * The click action of EnterOtpFragment. Mode 0 sends a tracking event, checks the entered OTP and,
 * with a usable network, launches verifyOtp on the view model's coroutine scope. Before that it
 * passes a loading event to verifyOtpResult, and it passes an ErrorState event there when there is
 * no network or the check throws. OtpResultObserver in mode 0 handles events of this kind. The
 * other mode only builds a ForgotPasswordTwo body and calls requestForgotPasswordOtp.
 */
package com.teltedex.driver.ui.forgotpassword

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.i
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.request.loginRequest.ForgotPasswordData
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.android.material.button.MaterialButton
import `in`.aabhasjindal.otptextview.OtpTextView
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.r0_2

/**
 * Mode 0 verifies the entered OTP; any other mode requests a new OTP.
 */
class OtpSubmitAction(
    val fragment: EnterOtpFragment,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // The tracking event is sent before any validation, so it is logged even when the
                // OTP is empty.
                val type = TrackingEventType.CLICK.type
                fragment.viewModel?.sendEvent(
                    TrackEventRequest(
                        eventName = "ForgotPassword_SendOTP_Proceed_Click",
                        eventType = type,
                        screenName = "ForgotPassword"
                    )
                )
                // A null binding or widget gives a null OTP, which is treated the same as an empty
                // one.
                val otp = (fragment.binding?.actionButton as OtpTextView?)?.getOTP()
                if (otp.isNullOrEmpty()) {
                    (fragment.binding?.actionButton as OtpTextView?)?.b()

                    (fragment.binding?.btnSubmit as MaterialButton?)?.let {
                        // A fixed message in the app's display language is shown in a snackbar
                        // anchored to the submit button.
                        val message = "कृपया ओटीपी डालें"
                        SnackbarHelper.showSnackbar(it, message, 0)
                    }
                } else {

                    // A null driverId, OTP, mobileType or view model ends the action without any
                    // message; only the null-OTP case also calls b on the widget.
                    val driverId = fragment.driverId
                    if (driverId != null) {
                        // The OTP is read again here rather than reusing the value that was
                        // already checked.
                        val enteredOtp = (fragment.binding?.actionButton as OtpTextView?)?.getOTP()
                        if (enteredOtp != null) {

                            val mobileType = fragment.mobileType
                            if (mobileType != null) {

                                val queryParam = RequestOTPBodies.VerifyOTPBodyTwo(driverId, enteredOtp, mobileType)

                                val forgetPasswordViewModel = fragment.viewModel
                                if (forgetPasswordViewModel != null) {
                                    val context = forgetPasswordViewModel.context
                                    val verifyOtpResult = forgetPasswordViewModel.verifyOtpResult
                                    // The loading event is sent before the connectivity check, so
                                    // a later ErrorState event follows it when there is no
                                    // network.
                                    verifyOtpResult.i(SingleUseEvent(ApiLoading()))
                                    try {
                                        // The check uses activeNetwork and getNetworkCapabilities;
                                        // no active network gives null capabilities, which counts
                                        // as disconnected.
                                        val connectivityManager =
                                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                        val activeNetwork = connectivityManager.activeNetwork
                                        val networkCapabilities = if (activeNetwork != null) {
                                            connectivityManager.getNetworkCapabilities(activeNetwork)
                                        } else {
                                            null
                                        }
                                        // Wi-Fi, cellular or Ethernet counts as connected
                                        val isConnected = networkCapabilities != null &&
                                                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                                        // Only a Wi-Fi, cellular or Ethernet transport lets the
                                        // request go ahead; verifyOtp runs inside the view model's
                                        // scope, so it outlives this click.
                                        if (isConnected) {
                                            forgetPasswordViewModel.viewModelScope.launch(r0_2.b) {
                                                forgetPasswordViewModel.verifyOtp(queryParam)
                                            }
                                        } else {
                                            val message = context.getString(R.string.no_internet_connection)
                                            // No network produces an ErrorState with the
                                            // no_internet_connection text instead of a request.
                                            verifyOtpResult.i(SingleUseEvent(ErrorState(6, null, message)))
                                        }
                                    } catch (e: Throwable) {
                                        // The catch only covers the connectivity check and the
                                        // launch call; exceptions thrown inside the launched
                                        // coroutine do not reach this block. An IOException maps
                                        // to network_failure, and anything else maps to
                                        // conversion_error.
                                        val message = if (e is IOException) {
                                            context.getString(R.string.network_failure)
                                        } else {
                                            context.getString(R.string.conversion_error)
                                        }
                                        verifyOtpResult.i(SingleUseEvent(ErrorState(6, null, message)))
                                    }
                                }
                            }
                        } else {
                            (fragment.binding?.actionButton as OtpTextView?)?.b()
                        }
                    }

                }
            }
            else ->{

                // Both driverId and mobileType must be non-null, and the view model must exist;
                // otherwise no OTP request is made.
                val driverId = fragment.driverId
                if (driverId != null) {

                    val mobileType = fragment.mobileType
                    if (mobileType != null) {

                        val forgotPasswordTwo = ForgotPasswordData.ForgotPasswordTwo(driverId, mobileType)

                        fragment.viewModel?.requestForgotPasswordOtp(forgotPasswordTwo)
                    }
                }
            }
        }
    }
}
