/*
 * Turns each API result from the login screen into changes on the screen and into navigation, with
 * one handler per request flow picked by `case`. Case 0 handles the phone lookup and opens the
 * forgot-password screen. Case 1 handles the OTP request and switches the layout to OTP entry.
 * Every other value handles the final login, which either saves the session and opens the main
 * screen or reports the error. In every case a loading result shows the progress indicator, and a
 * success or error result hides it before anything else runs.
 */
package com.teltedex.driver.ui.login.loginv2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.allmobileResponse.AllMobileResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers
import com.teltedex.driver.ui.driverlead.RegisterDriverActivity
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.forgotpassword.ForgotPasswordActivity
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.ui.login.OtpCountDownTimer
import com.teltedex.driver.ui.resetPassword.ResetPasswordActivity
import com.teltedex.driver.ui.resetPassword.ResetPasswordUiState
import com.teltedex.driver.ui.signup.SuccessBottomSheet
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.MessageDialog
import app.ui.misc.GlideResourceHelper
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The type is a function of one argument, so an instance can be passed wherever a `(Any?) -> Unit`
 * callback is expected. It reads and writes the activity's `binding` and `timer`, and `case` stays
 * fixed for the life of the instance.
 */
class LoginStateHandler(
    val activity: LoginActivityV2,
    val case: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // This cast is not checked first. A null value, or any value that is not an `ApiResult`,
        // throws here before any branch runs.
        val result = p1 as ApiResult<*>
        when (case) {
            // Case 0 is the phone lookup that comes before the forgot-password flow.
            0    -> {
                when(result){
                    is ApiSuccess -> {
                        // Progress is hidden before the null checks below, so an empty response
                        // still clears the spinner even though it then returns with nothing else
                        // done.
                        activity.setProgressVisible(
                            progressVisible = false
                        )
                        // If the response or its inner `data` is null, the handler returns with no
                        // message and no navigation.
                        val data = (result.data as AllMobileResponse?) ?: return@invoke
                        val allMobileData = data.data ?: return@invoke
                        // Request code 20. The driver id sent on is the typed text with a "D"
                        // prefix, zero-padded as for the lookup, so "123" becomes "D0123".
                        activity.startActivityForResult(
                            Intent(activity, ForgotPasswordActivity::class.java).apply {
                                putExtra(
                                    "all_phone_data",
                                    allMobileData
                                )
                                putExtra(
                                    "driver_id",
                                    "D" + activity.binding?.driverIdEdt?.text.toString().padStart(4, '0')
                                )
                            }, 20
                        )
                    }
                    is ErrorState -> {
                        // Only the error message is shown, in a snackbar anchored to the login
                        // layout. If the message or the binding is null, nothing is shown.
                        activity.setProgressVisible(
                            progressVisible = false
                        )
                        result.message?.let { it1 ->
                            activity.binding?.loginLinearLayout?.let {
                                SnackbarHelper.showSnackbar(
                                    it,
                                    it1,
                                    0
                                )
                            }
                        }
                    }

                    is ApiLoading -> {
                        activity.setProgressVisible(
                            progressVisible = true
                        )
                    }

                }
            }
            // Case 1 is the OTP request. A success either sends the user elsewhere or moves the
            // screen into OTP entry.
            1    -> {
                when (result) {
                    is ApiSuccess -> {
                        activity.setProgressVisible(
                            progressVisible = false
                        )
                        // This plain `return` leaves `invoke` entirely, because it is not inside a
                        // lambda.
                        val modalObj = (result.data as SuccessModalResponse?)
                            ?: return
                        val modalResponse = modalObj.data
                        // An existing lead that is still a new user gets the fixed message sheet
                        // and goes no further.
                        if(modalResponse!=null && modalResponse.userInfo?.leadExists == true && modalResponse.userInfo?.newUser == true){
                            SuccessBottomSheet.newSuccessSheet("\u0939\u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0905\u0928\u0941\u0930\u094b\u0927 \u092a\u0939\u0932\u0947 \u0939\u0940 \u092e\u093f\u0932 \u091a\u0941\u0915\u093e \u0939\u0948\u0964 \u0939\u092e \u0906\u092a\u0938\u0947 \u0936\u0940\u0918\u094d\u0930 \u0939\u0940 \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\u0917\u0947")
                                .show(activity.supportFragmentManager,SuccessBottomSheet::class.java.name)
                            return
                        }else if(modalResponse!=null && modalResponse.userInfo!=null && modalResponse.userInfo!!.leadExists == false && modalResponse.userInfo!!.newUser == true){
                            activity.startActivityForResult(Intent(activity, RegisterDriverActivity::class.java).apply {
                                putExtra("phone","${activity.binding?.contactEdt?.text}")
                                putExtra("uuid",modalResponse.userInfo!!.uuid)
                            },21)
                            return
                        }

                        // Hides the get-OTP button, the sign-up area and the number-login
                        // container, and shows the OTP container. The resend button stays hidden
                        // until the timer brings it back, if it does.
                        activity.binding?.let { loginViewBinding ->
                            loginViewBinding.btnGetOtp.visibility = View.GONE
                            if (loginViewBinding.clSignUp.visibility != View.GONE) {
                                loginViewBinding.clSignUp.visibility = View.GONE
                            }
                            if (loginViewBinding.numberLoginContainer.visibility != View.GONE) {
                                loginViewBinding.numberLoginContainer.visibility = View.GONE
                            }
                            if (loginViewBinding.otpContainer.visibility != View.VISIBLE) {
                                loginViewBinding.otpContainer.visibility = View.VISIBLE
                            }
                            loginViewBinding.resendBtn.visibility = View.GONE
                            // The contact field is disabled, so the number the OTP was sent to
                            // cannot be edited while the code is pending.
                            loginViewBinding.contactEdt.apply {
                                this.text = this.editableText
                                isEnabled = false
                            }
                            c_2.F(String.Companion)
                            // Any digits from an earlier attempt are cleared, so a resent OTP
                            // starts from an empty field.
                            loginViewBinding.otpView.setOTP("")

                            // timer is lateinit; a previous countdown is cancelled only if one was created
                            try {
                                activity.timer.cancel()
                            } catch (e: UninitializedPropertyAccessException) {
                            }
                            // The new timer is stored on the activity, so the next successful OTP
                            // request can cancel it before starting its own.
                            val otpTimer = OtpCountDownTimer(loginViewBinding, 1)
                            activity.timer = otpTimer
                            otpTimer.start()
                        }
                    }
                    is ErrorState -> {
                        // OTP-request errors go into the hint text, coloured red (`#D54541`),
                        // instead of a snackbar.
                        activity.setProgressVisible(
                            progressVisible = false
                        )
                        result.message?.let {
                            activity.binding?.hintText?.text = it
                            activity.binding?.hintText?.setTextColor(Color.parseColor("#D54541"))
                        }
                    }

                    is ApiLoading -> {
                        activity.setProgressVisible(
                            progressVisible = true
                        )
                    }
                }
            }
            else -> {
                // Any case other than 0 or 1 handles the login verification response.
                when (result) {
                    is ApiSuccess -> {
                        activity.setProgressVisible(progressVisible =false)
                        // If the payload is null, nothing happens beyond hiding progress.
                        result.data?.let {
                            // The `!!` throws if the binding or the submit button is null. The
                            // keyboard is hidden using that button's window token.
                            val btnSubmit = activity.binding?.btnSubmit!!
                            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(btnSubmit.windowToken, 0)
                            val driverInfo = result.data as DriverInfoResponse
                            // A non-null `userInfo` always ends the handler without logging in.
                            // The message sheet appears only when both flags are true; otherwise
                            // it returns with nothing shown.
                            if(driverInfo.data.userInfo!=null){
                                if(driverInfo.data.userInfo!!.leadExists == true && driverInfo.data.userInfo!!.newUser == true){
                                    SuccessBottomSheet.newSuccessSheet("\u0939\u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0905\u0928\u0941\u0930\u094b\u0927 \u092a\u0939\u0932\u0947 \u0939\u0940 \u092e\u093f\u0932 \u091a\u0941\u0915\u093e \u0939\u0948\u0964 \u0939\u092e \u0906\u092a\u0938\u0947 \u0936\u0940\u0918\u094d\u0930 \u0939\u0940 \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\u0917\u0947").show(activity.supportFragmentManager,SuccessBottomSheet::class.java.name)
                                    return@invoke
                                }
                                return@invoke
                            } else if (driverInfo.data.user.driver.status == "toBeDeboarded" ||
                                driverInfo.data.user.driver.status == "deboarded" ||
                                driverInfo.data.user.driver.status == "activeRental" ||
                                driverInfo.data.user.driver.status == "defaulterRental" ||
                                driverInfo.data.user.driver.status == "toBeOnboarded"
                            ) {
                                activity.getString(R.string.login_failed).let {
                                    MessageDialog(activity, it, false) {
                                    }.show()
                                }
                            } else {
                                // Every other status is treated as a successful login. The session
                                // is saved as preferences: the driver id, the token stored with a
                                // `Bearer ` prefix (token `abc` is stored as `Bearer abc`), the
                                // whole response serialised to JSON as `partner_info`, and
                                // `driver_status` set to 1.
                                val userId = driverInfo.data.user.driver.id
                                LedgerScreenHelpers.putPreference(i4_2.d, "user_id", userId)
                                val token = driverInfo.data.token
                                LedgerScreenHelpers.putPreference(i4_2.d, "api_token", "Bearer $token")

                                val gson = Gson()
                                val json = gson.toJson(result.data)
                                LedgerScreenHelpers.putPreference(i4_2.d, "partner_info", json)
                                LedgerScreenHelpers.putPreference(i4_2.d, "driver_status", 1)


                                 // A `login_successful` success event for `loginScreen` is
                                 // recorded before navigating. The `!!` throws if `getInstance()`
                                 // returns null.
                                 GlideResourceHelper.getInstance()!!.trackEvent(
                                     "login_successful",
                                     TrackEventRequest(
                                         screenName = "loginScreen", eventType = TrackingEventType.SUCCESS.type,
                                         eventName = "login_successful",
                                     )
                                 )

                                // Opens the main screen, passing `isForceChangePassword` as false
                                // when the server omits it.
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        MainActivity::class.java
                                    )
                                        .apply {
                                            putExtra(
                                                "isForceChangePassword", driverInfo.data.isForceChangePassword ?: false
                                            )
                                        }
                                )
                                // Finishing the login activity removes it from the back stack, so
                                // Back from the main screen does not return to login.
                                activity.finish()
                            }
                        }
                    }

                    is ErrorState -> {
                        activity.setProgressVisible(
                            progressVisible = false
                        )
                        // Only the structured `error` is examined. If it is null, the message is
                        // ignored, even when one is present.
                        result.error?.let { errorData ->
                            val extraInfo = errorData.extraInfo
                            // A non-null `extraInfo` sends the user to password reset instead of
                            // showing an error message.
                            if (extraInfo != null) {
                                activity.prepareForPasswordReset()
                                // `extraInfo` is converted to JSON and read back as
                                // `ResetPasswordUiState`. If that fails, the result is null and
                                // the reset screen is still opened, with a null extra.
                                val resetPasswordUiState: ResetPasswordUiState? = try {
                                    val gson = Gson()
                                    gson.fromJson<ResetPasswordUiState>(
                                        gson.toJson(extraInfo),
                                        object : TypeToken<ResetPasswordUiState>() {}.type
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        ResetPasswordActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "resetPasswordUiData",
                                            resetPasswordUiState
                                        )
                                        // The driver id uses the same `D` prefix and four-digit
                                        // zero padding as in case 0, for example `7` becomes
                                        // `D0007`.
                                        putExtra(
                                            "driver_id",
                                            "D" + activity.binding?.driverIdEdt?.text.toString().padStart(4, '0')
                                        )
                                    }
                                )
                            } else {
                                // The message is always shown under the OTP field. It is also
                                // shown under the driver id field, but only when that container is
                                // visible.
                                result.message?.let {
                                    activity.binding?.errorOtpText?.text = it
                                    if (activity.binding?.errorOtpText?.visibility != View.VISIBLE) activity.binding?.errorOtpText?.visibility =
                                        View.VISIBLE
                                    if(activity.binding?.driverIdContainer?.visibility == View.VISIBLE){
                                        activity.binding?.errorText?.text = it
                                        if (activity.binding?.errorText?.visibility != View.VISIBLE) activity.binding?.errorText?.visibility =
                                            View.VISIBLE
                                    }
                                    activity.binding?.otpView?.b()
                                }
                            }
                        }
                    }

                    is ApiLoading -> {
                        // Loading shows the progress indicator. The success and error branches
                        // above hide it again.
                        activity.setProgressVisible(
                            progressVisible = true
                        )
                    }

                }
            }
        }
    }
}
