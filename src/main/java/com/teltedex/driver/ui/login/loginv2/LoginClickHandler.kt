/*
 * Handles each login-screen click as a no-argument function whose branch is fixed by caseIndex.
 * The branches are: 0 switches to the phone-number form, 1 validates and submits a driver id with
 * password, 2 verifies an OTP, 3 requests an OTP, 4 starts the forgot-password lookup, and any
 * other value toggles password visibility. Every branch works on the views of the shared
 * ActivityLoginBinding. The submitting branches pass request bodies to activity.viewModel rather
 * than sending them themselves. Branches 1 to 4 record a tracking event through
 * GlideResourceHelper; branch 0 and the password toggle do not.
 */
package com.teltedex.driver.ui.login.loginv2

import app.ui.misc.GlideResourceHelper
import android.content.Context
import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.home.SnackbarHelper
import com.google.android.gms.internal.measurement.i4_2
import app.login.ActivityLoginBinding
import java.util.Locale

/**
 * caseIndex is read on every invoke, so one handler instance always runs the same branch.
 */
class LoginClickHandler(
    private val activity: LoginActivityV2,
    private val binding: ActivityLoginBinding,
    private val caseIndex: Int
) : () -> Unit {

    /**
     * Takes the binding first and only reorders the arguments, so either order gives the same
     * behaviour.
     */
    constructor(
        binding: ActivityLoginBinding,
        activity: LoginActivityV2,
        caseIndex: Int
    ) : this(activity, binding, caseIndex)

    override fun invoke() {
        when (caseIndex) {

            /* ---------------- NUMBER LOGIN ---------------- */
            0 -> with(binding) {

                // Hides the driver id form and shows the phone-number form, so only one of the two
                // forms is visible after the switch.
                driverIdContainer.visibility = View.GONE
                numberLoginContainer.visibility = View.VISIBLE

                contactEdt.apply {
                    isEnabled = true
                }

                // Gives numberBtn the rounded background and clears driverIdBtn's background with
                // resource 0, so the two tabs swap their look.
                numberBtn.setBackgroundResource(R.drawable.draw_rounded_login_view)
                activity.binding?.driverIdBtn?.setBackgroundResource(0)

                numberBtn.setTextColor(Color.parseColor("#FCFCFC"))
                driverIdBtn.setTextColor(Color.parseColor("#000FA0"))

                com.bumptech.glide.c_2.F(String.Companion)
                // Clears any number typed earlier so the phone form starts empty.
                contactEdt.setText("")

                // Visibility is set only when the view is not already visible, so repeated taps
                // leave these views unchanged.
                if (!btnGetOtp.isVisible) {
                    btnGetOtp.visibility = View.VISIBLE
                }

                if (!clSignUp.isVisible) {
                    clSignUp.visibility = View.VISIBLE
                }
            }

            /* ---------------- DRIVER ID LOGIN ---------------- */
            1 -> with(binding) {

                // The click is logged before validation, so the event is recorded even when the
                // inputs are then rejected.
                GlideResourceHelper.getInstance().trackEvent(
                    "Login_Click",
                    TrackEventRequest(
                        eventName = "Login_Click",
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "loginScreen",
                        loginType = "driverId"
                    )
                )

                val number = driverIdEdt.text.toString()

                // Stops at the first empty field and marks only that field with an error. The
                // password is checked only once an id is present.
                if (number.isEmpty()) {
                    driverIdEdt.error =
                        activity.resources.getString(R.string.please_enter_number)
                    return@with
                }

                if (passwordEdt.text.toString().isEmpty()) {
                    passwordEdt.error =
                        activity.resources.getString(R.string.please_enter_password)
                    return@with
                }

                var number1 = ""

                // Driver ids shorter than four digits are left-padded with zeros
                if (driverIdEdt.text.toString().length < 4) {
                    var id = driverIdEdt.text.toString()
                    if (id.length < 4) {
                        // Worked example: "7" has length 1, so the pattern becomes "%03d%s". That
                        // prints 0 as "000" followed by "7", giving "0007" and then "D0007"; "12"
                        // becomes "D0012".
                        id = String.format(
                            Locale.US,
                            "%0" + (4 - id.length) + "d%s",
                            0,
                            id
                        )
                    }
                    number1 = "D$id"

                } else {
                    // Ids of four or more characters are kept as typed, e.g. "12345" becomes
                    // "D12345".
                    number1 = "D${driverIdEdt.text.toString()}"
                }

                val number2 = passwordEdt.text.toString()

                when {
                    number1.isEmpty() || number1.length == 1 -> {
                        driverIdEdt.error =
                            activity.resources.getString(R.string.please_enter_valid_number)
                    }

                    number2.isEmpty() -> {
                        passwordEdt.error =
                            activity.resources.getString(R.string.please_enter_valid_password)
                    }

                    else -> {
                        // The value from i4_2.H() is sent with the prefixed id and the password in
                        // DriverLoginById.
                        val deviceId = i4_2.H()

                        // The handler returns right after passing the request to the view model;
                        // it neither waits for nor reads a result.
                        activity.viewModel.loginByDriverId(
                            RequestOTPBodies.DriverLoginById(number1, number2, deviceId)
                        )

                    }
                }
            }

            /* ---------------- PHONE OTP LOGIN ---------------- */
            2 -> {
                GlideResourceHelper.getInstance().trackEvent(
                    "Login_Click", TrackEventRequest(
                        eventName = "Login_Click",
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "loginScreen",
                        loginType = "phone"
                    )
                )
                // An empty activity.phoneNumber stops here with a snackbar on contactEdt.
                // Otherwise the contactEdt text is sent together with phoneNumber in
                // VerifyOTPBody.
                if (activity.phoneNumber.isEmpty()
                ) {
                    SnackbarHelper.showSnackbar(
                        binding.contactEdt,
                        activity.resources.getString(R.string.please_enter_valid_otp),
                        0
                    )
                    return
                }

                activity.viewModel.loginUser(
                    RequestOTPBodies.VerifyOTPBody(
                        binding.contactEdt.text.toString(),
                        activity.phoneNumber
                    )
                )
            }

            /* ---------------- REQUEST OTP ---------------- */
            3 -> with(binding) {

                // Only a non-empty contact field leads to a request. The otp_sent event is
                // recorded before requestOtp, so every sent request is logged.
                if (contactEdt.editableText.isNotEmpty()) {
                    activity.binding?.contactEdt?.text.toString().also { num ->
                        GlideResourceHelper.getInstance().trackEvent(
                            "otp_sent", TrackEventRequest(
                                eventName = "otp_sent",
                                eventType = TrackingEventType.CLICK.type,
                                screenName = "loginScreen",
                            )
                        )
                        activity.viewModel.requestOtp(
                            RequestOTPBodies.RequestOTPBody(num)
                        )
                    }
                } else {
                    // An empty field gets an inline error instead of a request.
                    activity.binding?.contactEdt?.error =
                        activity.resources.getString(R.string.please_enter_valid_number)
                }
            }

            /* ---------------- FORGET PASSWORD ---------------- */
            4 -> with(binding) {

                (activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager)
                    .hideSoftInputFromWindow(driverIdEdt.windowToken, 0)

                // By this point the keyboard has already been hidden. The event is recorded
                // whether or not an id was entered.
                GlideResourceHelper.getInstance().trackEvent(
                    "forget_password_click", TrackEventRequest(
                        eventName = "forget_password_click",
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "loginScreen"
                    )
                )

                // An empty id moves focus to driverIdEdt and sets its error to an empty string
                // instead of calling the view model.
                if (driverIdEdt.text.toString().isEmpty()) {
                    driverIdEdt.requestFocus()
                    driverIdEdt.setError("")
                } else {
                    // As in driver id login, ids shorter than four digits are zero-padded: "7" is
                    // sent as "D0007".
                    val number = "D" + driverIdEdt.text.toString().padStart(4, '0')
                    activity.viewModel.getALlMobileNumber(number)
                }
            }

            /* ---------------- PASSWORD VISIBILITY ---------------- */
            else -> with(binding) {
                // activity.isResendEnabled holds the toggle state: false means the password is
                // masked. A tap then shows the password with HideReturnsTransformationMethod and
                // the enabled eye icon, and the next tap masks it again with
                // PasswordTransformationMethod.
                if (!activity.isResendEnabled) {
                    activity.isResendEnabled = true
                    binding.eyeIcon.setImageResource(
                        R.drawable.ic_eye_enable_icon
                    )
                    passwordEdt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.isResendEnabled = false
                    binding.eyeIcon.setImageResource(
                        R.drawable.ic_eye_disable_icon
                    )
                    passwordEdt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
        }
    }
}
