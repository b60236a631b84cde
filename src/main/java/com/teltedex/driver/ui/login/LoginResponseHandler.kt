/*
 * Reacts to login API results, each wrapped in a SingleUseEvent holding a Resource, and turns them
 * into screen changes on the LoginActivity passed in. Every branch unwraps the event once and
 * hides or shows the activity's loading indicator according to the loading, success or error
 * state. On success the branches open the forgot-password screen, switch the layout to OTP entry
 * and start OtpCountDownTimer, or store the session and move on to MainActivity. The handler
 * shares the activity's binding and countDownTimer fields, so the activity must have its binding
 * set before results arrive.
 */
package com.teltedex.driver.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import app.ui.misc.GlideResourceHelper
import app.signup.SignUpHelper
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.allmobileResponse.AllMobileResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.ui.driverLedger.screens.putPreference
import com.teltedex.driver.ui.driverlead.RegisterDriverActivity
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.forgotpassword.ForgotPasswordActivity
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.home.showMessage
import com.teltedex.driver.ui.signup.SuccessBottomSheet
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorDialog
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.Resource
import com.teltedex.driver.utils.SingleUseEvent
import com.google.android.gms.internal.measurement.i4_2

/**
 * Observer for login API results: mode 0 handles the forgot-password lookup,
 * mode 1 the OTP request and any other mode the driver login.
 */
class LoginResponseHandler(
    private val activity: LoginActivity,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * The payload is cast unchecked to the Resource type that matches the mode, so a mode paired
     * with the wrong observable throws ClassCastException at the first access.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val it = p1 as SingleUseEvent<Resource<AllMobileResponse>>
                // A null from getContentIfNotHandled skips the whole branch, so repeated
                // deliveries change nothing, not even the loading indicator.
                it.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is ApiSuccess -> {
                        activity.showLoading(false)
                        // If the response or its data is null, only the loading indicator is
                        // hidden and no screen is opened.
                        result.data?.data?.let { data ->
                            val intent = Intent(activity, ForgotPasswordActivity::class.java)
                            intent.putExtra("all_phone_data", data)
                            // The typed id gets a "D" prefix and is zero-padded as for the lookup,
                            // so "1234" is sent as "D1234" and "12" as "D0012".
                            intent.putExtra(
                                "driver_id",
                                "D" + activity.binding?.driverIdEdt?.text.toString().padStart(4, '0')
                            )
                            // Request code 20 marks this launch for the activity's result
                            // callback.
                            activity.startActivityForResult(
                                intent,
                                20
                            )
                        }
                    }

                    is ApiLoading -> activity.showLoading(true)

                    is ErrorState -> {
                        activity.showLoading(false)
                        // An error without a message only hides the loading indicator; otherwise
                        // the text is shown on loginLinearLayout.
                        result.message?.let { errorMsg ->
                            activity.binding?.let { binding ->
                                binding.loginLinearLayout?.showMessage(errorMsg, 0)
                            }
                        }
                    }

                    }
                }
            }
            1 -> {
                val it = p1 as SingleUseEvent<Resource<SuccessModalResponse>>
                it.getContentIfNotHandled()?.let { result ->
                    when (result) {
                        is ApiSuccess -> {
                            activity.showLoading(false)
                            result.data?.let {
                                // Comparing with true treats a missing userInfo or leadExists the
                                // same as false, so the OTP layout is shown.
                                if (it.data?.userInfo?.leadExists == true) {
                                    // A driver who already has a lead gets a fixed Hindi
                                    // confirmation sheet instead of an OTP screen.
                                    val successBottomSheet: SuccessBottomSheet = SignUpHelper.newSuccessSheet(
                                        "हमें आपका अनुरोध पहले ही मिल चुका है। हम आपसे शीघ्र ही संपर्क करेंगे")
                                    successBottomSheet.show(activity.supportFragmentManager, SuccessBottomSheet::class.java.name)
                                } else {
                                    // Hides the header, the sign-up block and the number-login
                                    // block and shows the OTP container, which swaps the screen to
                                    // OTP entry.
                                    activity.binding?.let {
                                        it.loginHeader.visibility = View.GONE
                                    }
                                    if (activity.binding?.clSignUp?.visibility != View.GONE) {
                                        activity.binding?.clSignUp?.visibility = View.GONE
                                    }
                                    if (activity.binding?.numberLoginContainer?.visibility != View.GONE) {
                                        activity.binding?.numberLoginContainer?.visibility =
                                            View.GONE
                                    }
                                    if (activity.binding?.otpContainer?.visibility != View.VISIBLE) {
                                        activity.binding?.otpContainer?.visibility =
                                            View.VISIBLE
                                    }
                                    // The resend button stays hidden until OtpCountDownTimer
                                    // finishes and shows it again.
                                    activity.binding?.resendBtn?.visibility = View.GONE
                                    // The number is written back into the field and the field is
                                    // disabled, so it cannot be edited while the OTP is pending.
                                    // The !! throws if binding is null.
                                    activity.binding?.contactEdt?.setText(activity.binding!!.contactEdt.editableText)
                                    activity.binding?.contactEdt?.isEnabled = false
                                    activity.binding?.let {
                                        com.bumptech.glide.c_2.F(String.Companion)
                                        // Clears any previously typed OTP digits.
                                        it.otpView.setOTP("")
                                    }
                                    activity.binding?.let { binding ->
                                        activity.countDownTimer?.cancel()
                                        activity.countDownTimer = OtpCountDownTimer(binding, 0)
                                        activity.countDownTimer?.start()
                                    }
                                }
                            }
                        }

                        is ApiLoading -> activity.showLoading(true)

                        is ErrorState -> {
                            // The error text goes into hintText, which is then set to a fixed
                            // error color; an error with a null message leaves both unchanged.
                            activity.showLoading(false)
                            result.message?.let {
                                activity.binding?.hintText.let {
                                    it?.text = result.message
                                }
                                activity.binding?.hintText?.setTextColor(Color.parseColor("#D54541"))
                            }

                        }
                    }
                }
            }else -> {
            val it = p1 as SingleUseEvent<Resource<DriverInfoResponse>>
            it.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is ApiSuccess -> {
                        activity.showLoading(false)
                        result.data?.let {
                            // The !! throws if binding is null; the submit button's window token
                            // is what lets the keyboard be hidden.
                            val view: View = activity.binding?.btnSubmit!!

                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                            // A non-null userInfo means a new-user or lead case; a null userInfo
                            // falls through to the run block, which handles an existing driver.
                            it.data.userInfo?.let { userInfo ->
                                if (userInfo.leadExists && userInfo.newUser) {
                                    val successBottomSheet: SuccessBottomSheet = SignUpHelper.newSuccessSheet(
                                        "हमें आपका अनुरोध पहले ही मिल चुका है। हम आपसे शीघ्र ही संपर्क करेंगे"
                                        )
                                    successBottomSheet.show(activity.supportFragmentManager, SuccessBottomSheet::class.java.name)
                                } else if (!userInfo.leadExists && userInfo.newUser) {
                                    // With no uuid the registration screen is not opened.
                                    // Otherwise it gets the typed phone number and the uuid under
                                    // request code 21.
                                    it.data.uuid?.let { uuid ->
                                        val intent = Intent(
                                            activity,
                                            RegisterDriverActivity::class.java
                                        )
                                        intent.putExtra(
                                            "phone",
                                            activity.binding?.contactEdt?.text.toString()
                                        )
                                        intent.putExtra("uuid", uuid)
                                        activity.startActivityForResult(
                                            intent,
                                            21
                                        )
                                    }
                                }
                            } ?: run {
                                // These five statuses are matched exactly, case included. Each one
                                // shows a fixed Hindi login-failed dialog, stores nothing and
                                // leaves the user on the login screen.
                                if (it.data.user.driver.status == "toBeDeboarded" || it.data.user.driver.status == "deboarded" || it.data.user.driver.status == "activeRental" || it.data.user.driver.status == "defaulterRental" || it.data.user.driver.status == "toBeOnboarded") {
                                    val errorDialog = ErrorDialog(activity,"लॉगिन विफल", false) {

                                    }
                                    errorDialog.show()
                                } else {
                                        // The preferences are written before MainActivity starts,
                                        // so that screen can read the session at once.
                                        val id = it.data.user.driver.id
                                        i4_2.d.putPreference("user_id", id)
                                        val token = it.data.token
                                        // The token is stored with its scheme prefix, so a token
                                        // "abc" is saved as "Bearer abc".
                                        i4_2.d.putPreference(
                                            "api_token",
                                            "Bearer $token"
                                        )
                                        val gson = Gson()
                                        // The whole response is stored as JSON under partner_info,
                                        // not only the driver part.
                                        val json = gson.toJson(result.data)
                                        i4_2.d.putPreference(
                                            "partner_info",
                                            json
                                        )
                                        // driver_status is always stored as 1 on this path,
                                        // whatever the server status was.
                                        i4_2.d.putPreference(
                                            "driver_status",
                                            1
                                        )
                                        // This path reports a SUCCESS-type event through track,
                                        // not trackEvent.
                                        GlideResourceHelper.getInstance()!!.track("login_successful",
                                            TrackEventRequest(
                                            eventName = "login_successful",
                                            eventType = TrackingEventType.SUCCESS.type,
                                            screenName = "loginScreen"
                                        )
                                        )
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                MainActivity::class.java
                                            )
                                        )
                                        // Finishing removes the login screen from the back stack,
                                        // so Back from MainActivity does not return here.
                                        activity.finish()
                                }

                            }
                        }
                    }

                    is ApiLoading -> activity.showLoading(true)

                    is ErrorState -> {
                        activity.showLoading(false)
                        result.message?.let {
                            // The message is always shown under the OTP entry, even when the
                            // driver-id form is the one on screen.
                            activity.binding?.errorOtpText?.text = result.message
                            if (activity.binding?.errorOtpText?.visibility != View.VISIBLE) {
                                activity.binding?.errorOtpText?.visibility =
                                    View.VISIBLE
                            }
                            // The flag stays false when binding or driverIdContainer is null, so
                            // errorText is then left untouched.
                            var flag = false
                            activity.binding?.driverIdContainer?.let { driverContainer ->
                                if (driverContainer.visibility == View.VISIBLE) {
                                    flag = true
                                }
                            }
                            // When the driver-id form is visible, the same message is also shown
                            // in errorText.
                            if (flag) {
                                activity.binding?.errorText?.text = result.message
                                if (activity.binding?.errorText?.visibility != View.VISIBLE) {
                                    activity.binding?.errorText?.visibility =
                                        View.VISIBLE
                                }
                            }
                            activity.binding?.otpView?.b()
                        }
                    }

                    }
                }
                }
            }
        }
    }
