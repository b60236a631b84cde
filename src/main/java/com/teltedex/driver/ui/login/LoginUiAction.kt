/*
 * Runs one login-screen action each time it is invoked, picked by actionId, against the
 * LoginActivity and its view binding. Mode 0 switches the screen to phone-number entry, 1
 * validates the driver ID and password and starts an ID login, and 2 sends an OTP check. Mode 3
 * requests an OTP for the typed number, 4 looks up the numbers tied to a driver ID, and any other
 * value flips password visibility. Modes 1, 2 and 4 always log a click event through the tracker
 * from GlideResourceHelper, and mode 3 does so only when a number is present. Network work goes
 * through activity.loginViewModel, which must be ready before invoke.
 */
package com.teltedex.driver.ui.login

import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.AnalyticsTracker
import com.bumptech.glide.c_2
import app.login.ActivityLoginBinding
import app.ui.misc.GlideResourceHelper
import java.util.Locale

class LoginUiAction constructor
    (private val activity: LoginActivity, private val binding: ActivityLoginBinding, private val actionId: Int) : Function0<Unit> {

    // Builds the same object with the first two arguments given in the other order.
    constructor(binding: ActivityLoginBinding, activity: LoginActivity, actionId: Int) : this(activity, binding, actionId)

    override fun invoke() {
       when(actionId){
            0-> {
                binding.driverIdContainer.visibility = View.GONE
                binding.numberLoginContainer.visibility = View.VISIBLE
                binding.contactEdt.isEnabled = true
                binding.numberBtn.setBackgroundResource(R.drawable.draw_rounded_login_view)
                // Reaches the driver-ID button through the nullable activity.binding, so if the
                // activity's binding is not set the old background stays; the other views use the
                // passed binding.
                activity.binding?.driverIdBtn?.setBackgroundResource(0)
                binding.numberBtn.setTextColor(Color.parseColor("#FCFCFC"))
                binding.driverIdBtn.setTextColor(Color.parseColor("#000FA0"))
                c_2.F(String.Companion)
                binding.contactEdt.setText("")
                // Both views end up visible whatever state the screen was in before this call.
                if (binding.btnGetOtp.visibility != View.VISIBLE) binding.btnGetOtp.visibility = View.VISIBLE
                if (binding.clSignUp.visibility != View.VISIBLE) binding.clSignUp.visibility = View.VISIBLE
            }
            1->{
                // getInstance is force-unwrapped, so a null tracker throws NullPointerException
                // and the login never starts.
                val analyticsTracker: AnalyticsTracker = GlideResourceHelper.getInstance()!!
                val trackEventType: String = TrackingEventType.CLICK.type
                val eventData:TrackEventRequest=TrackEventRequest(
                    eventName = "Login_Click",
                    eventType = trackEventType,
                    screenName = "loginScreen",
                    loginType ="driverId"
                )
                analyticsTracker.trackEvent("Login_Click",eventData)
                // Empty fields are checked before any formatting, so the padding below never sees
                // an empty ID, and each failed check only sets an error on its field.
                if (binding.driverIdEdt.text.toString().isEmpty()) {
                    val message = R.string.please_enter_number
                    binding.driverIdEdt.error = activity.resources.getString(message)
                } else if (binding.passwordEdt.text.toString().isEmpty()) {
                    binding.passwordEdt.error = activity.resources.getString(R.string.please_enter_password)
                } else {
                    val driverId = if (binding.driverIdEdt.text.toString().length < 4) {
                        // Pads IDs shorter than four characters with leading zeros
                        var enteredId = binding.driverIdEdt.text.toString()
                        if (enteredId.length < 4) {
                            // For "12", 4 - 2 = 2 gives the pattern "%02d%s", which prints 0 as
                            // "00" followed by "12", so the ID becomes "0012" and driverId becomes
                            // "D0012"; "123" gets one zero. IDs of four or more characters skip
                            // this and keep their length, so "12345" becomes "D12345".
                            enteredId = String.format(Locale.US, "%0${4 - enteredId.length}d%s", 0, enteredId)
                        }
                        "D" + enteredId
                    } else {
                        "D" + binding.driverIdEdt.text
                    }
                    // The password is sent exactly as typed, without trimming.
                    val password = binding.passwordEdt.text.toString()
                    if (driverId.isEmpty() || driverId.length == 1) {
                        val message = R.string.please_enter_valid_number
                        binding.driverIdEdt.error = activity.resources.getString(message)
                    } else if (password.isEmpty()) {
                        binding.passwordEdt.error = activity.resources.getString(R.string.please_enter_valid_password)
                    } else {
                        // The request goes to the view model, and this action waits for nothing;
                        // any result comes back outside this class.
                        activity.loginViewModel.loginByDriverId(
                            RequestOTPBodies.DriverLoginById(driverId = driverId, password = password)
                        )
                    }
                }
            }
            2->{
                val analyticsTracker: AnalyticsTracker = GlideResourceHelper.getInstance()!!
                val trackEventType: String = TrackingEventType.CLICK.type
                val eventData:TrackEventRequest=TrackEventRequest(
                    eventName = "Login_Click",
                    eventType = trackEventType,
                    screenName = "loginScreen",
                    loginType ="phone"
                )
                analyticsTracker.trackEvent("Login_Click",eventData)
                // activity.phoneNumber must already hold the number the OTP was sent to. When it
                // is empty, a snackbar is shown instead of calling the view model.
                val isEmpty = activity.phoneNumber.isEmpty()

                if (isEmpty) {
                    val message = R.string.please_enter_valid_otp
                    SnackbarHelper.showSnackbar(binding.contactEdt, activity.resources.getString(message), 0)
                } else {
                    // The code sent for verification is the current text of contactEdt, paired
                    // with activity.phoneNumber in the verify body.
                    val otpCode = binding.contactEdt.text.toString()
                    val bodyVerifyOTP = RequestOTPBodies.VerifyOTPBody(otpCode, activity.phoneNumber)
                    activity.loginViewModel.loginUser(bodyVerifyOTP)
                }
            }
            3->{
                // Only an empty field is rejected here, so text of any length reaches
                // callRequestOtp.
                if (binding.contactEdt.editableText.isNotEmpty()) {
                    val bodyRequestOTP = RequestOTPBodies.RequestOTPBody(mobile = activity.binding?.contactEdt?.text.toString())
                    val analyticsTracker: AnalyticsTracker = GlideResourceHelper.getInstance()!!
                    val trackEventType: String = TrackingEventType.CLICK.type
                    val eventData: TrackEventRequest = TrackEventRequest(
                        eventName = "otp_sent",
                        eventType = trackEventType,
                        screenName = "loginScreen"
                    )
                    analyticsTracker.trackEvent("otp_sent",eventData)
                    activity.loginViewModel.callRequestOtp(bodyRequestOTP)
                } else {
                    val message = R.string.please_enter_valid_number
                    activity.binding?.contactEdt?.error = activity.resources.getString(message)
                }
            }
            4->{
                // hideSoftInputFromWindow takes a window token, so driverIdEdt's token closes the
                // keyboard for whichever field in that window has it open.
                val inputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.driverIdEdt.windowToken, 0)
                val analyticsTracker: AnalyticsTracker = GlideResourceHelper.getInstance()!!
                val trackEventType: String = TrackingEventType.CLICK.type
                val eventData:TrackEventRequest=TrackEventRequest(
                    eventName = "forget_password_click",
                    eventType = trackEventType,
                    screenName = "loginScreen"
                )
                analyticsTracker.trackEvent("forget_password_click",eventData)
                if (binding.driverIdEdt.text.toString().isEmpty()) {
                    // An empty ID only moves focus to the field and sets its error; no lookup is
                    // sent.
                    binding.driverIdEdt.requestFocus()
                    binding.driverIdEdt.error = ""
                } else {
                    // The same "D" prefix and zero padding are used as for login, so "12"
                    // is sent as "D0012".
                    activity.loginViewModel.getALlMobileNumber("D" + binding.driverIdEdt.text.toString().padStart(4, '0'))
                }
            }
            else->{
                val transformationMethod: TransformationMethod
                // isOtpRequested serves here as the password-visibility flag. While false, the
                // password is hidden, so the first call shows it with the enabled eye icon and
                // sets the flag, and the next call masks it again.
                if (!activity.isOtpRequested) {
                    activity.isOtpRequested = true
                    binding.eyeIcon.setImageResource(R.drawable.ic_eye_enable_icon)
                    transformationMethod = HideReturnsTransformationMethod.getInstance()

                } else {
                    activity.isOtpRequested = false
                    binding.eyeIcon.setImageResource(R.drawable.ic_eye_disable_icon)
                    transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Swapping the transformation keeps the typed text and changes only how it is
                // drawn.
                binding.passwordEdt.transformationMethod = transformationMethod
            }
        }
    }
}
