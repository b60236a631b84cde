/*
 * Runs one view-state change on the login binding per invoke, chosen by actionId. Ids 0 and 3
 * press the get-OTP button, and 1 and 4 switch the screen to driver-ID and password entry and
 * attach a LoginFieldWatcher to the password field. Id 2 and any other value log a change-number
 * click and return to phone entry with the OTP section hidden. The paired ids run the same steps,
 * except that 1 and 4 build the watcher with different ids.
 */
package com.teltedex.driver.ui.login

import android.graphics.Color
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.utils.AnalyticsTracker
import com.bumptech.glide.c_2
import app.login.ActivityLoginBinding
import app.ui.misc.GlideResourceHelper

/**
 * Unlike LoginUiAction, it holds only the binding, so everything it changes lives in the views and
 * the tracker.
 */
class LoginViewStateAction constructor(private val binding: ActivityLoginBinding, private val actionId: Int): Function0<Unit>{

    override fun invoke() {
       when(actionId){
            0->{
                // The click runs whatever handler is set on btnGetOtp, so this id does no more
                // than a tap on that button.
                binding.btnGetOtp.performClick()
            }
            1->{
                binding.driverIdContainer.visibility = View.VISIBLE
                binding.numberLoginContainer.visibility = View.GONE
                // Masks the password each time driver-ID mode is entered, whatever visibility
                // toggles happened before.
                val transformationMethod = PasswordTransformationMethod.getInstance()
                binding.passwordEdt.transformationMethod = transformationMethod
                binding.driverIdBtn.setBackgroundResource(R.drawable.draw_rounded_login_view)
                binding.numberBtn.setBackgroundResource(0)
                binding.numberBtn.setTextColor(Color.parseColor("#000FA0"))
                binding.driverIdBtn.setTextColor(Color.parseColor("#FCFCFC"))
                c_2.F(String.Companion)
                // Both fields are cleared while the previous watcher is still attached and before
                // the new one exists. The old watcher therefore sees these setText calls and the
                // new one does not.
                binding.driverIdEdt.setText("")
                binding.passwordEdt.setText("")
                if (binding.otpContainer.visibility != View.GONE) binding.otpContainer.visibility = View.GONE
                // addTextChangedListener adds and never replaces, so the watcher attached by an
                // earlier run is removed before a new LoginFieldWatcher is attached.
                (binding.passwordEdt.tag as? TextWatcher)?.let { binding.passwordEdt.removeTextChangedListener(it) }
                val fieldWatcher = LoginFieldWatcher(binding, 2)
                binding. passwordEdt. addTextChangedListener(fieldWatcher)
                // Keeping the watcher in the view's tag lets the next run find and remove it. Any
                // other object stored in that tag is overwritten, and the as? cast skips removal
                // when the tag is not a TextWatcher.
                binding.passwordEdt.tag = fieldWatcher
            }
            2->{
                val analyticsTracker: AnalyticsTracker = GlideResourceHelper.getInstance()!!
                val trackEventType: String = TrackingEventType.CLICK.type
                val eventData: TrackEventRequest = TrackEventRequest(
                    eventName = "LoginPage_ChangeNumber_Click",
                    eventType = trackEventType,
                    screenName = "loginScreen"
                )
                analyticsTracker.trackEvent("LoginPage_ChangeNumber_Click",eventData)
                // btnGetOtp is made visible unconditionally while the other views are checked
                // first; the end state is the same either way.
                binding.btnGetOtp.visibility = View.VISIBLE
                if (binding.clSignUp.visibility != View.VISIBLE) binding.clSignUp.visibility = View.VISIBLE
                if (binding.numberLoginContainer.visibility != View.VISIBLE) binding.numberLoginContainer.visibility = View.VISIBLE
                if (binding.otpContainer.visibility != View.GONE) binding.otpContainer.visibility = View.GONE
                // Re-enables the phone field and clears any OTP typed so far, so a new number
                // starts with an empty OTP view.
                binding.contactEdt.isEnabled = true
                c_2.F(String.Companion)
                binding.otpView.setOTP("")
            }
            3->{
                binding.btnGetOtp.performClick()
            }
            4->{
                binding.driverIdContainer.visibility = View.VISIBLE
                binding.numberLoginContainer.visibility = View.GONE
                val transformationMethod = PasswordTransformationMethod.getInstance()
                binding.passwordEdt.transformationMethod = transformationMethod
                binding.driverIdBtn.setBackgroundResource(R.drawable.draw_rounded_login_view)
                binding.numberBtn.setBackgroundResource(0)
                binding.numberBtn.setTextColor(Color.parseColor("#000FA0"))
                binding.driverIdBtn.setTextColor(Color.parseColor("#FCFCFC"))
                c_2.F(String.Companion)
                binding.driverIdEdt.setText("")
                binding.passwordEdt.setText("")
                if (binding.otpContainer.visibility != View.GONE) binding.otpContainer.visibility = View.GONE
                (binding.passwordEdt.tag as? TextWatcher)?.let { binding.passwordEdt.removeTextChangedListener(it) }
                // Id 5 in place of 2 is the only difference from the driver-ID setup under id 1.
                val fieldWatcher = LoginFieldWatcher(binding, 5)
                binding. passwordEdt. addTextChangedListener(fieldWatcher)
                binding.passwordEdt.tag = fieldWatcher
            }
            else->{
                val analyticsTracker: AnalyticsTracker = GlideResourceHelper.getInstance()!!
                val trackEventType: String = TrackingEventType.CLICK.type
                val eventData:TrackEventRequest=TrackEventRequest(
                    eventName = "LoginPage_ChangeNumber_Click",
                    eventType = trackEventType,
                    screenName = "loginScreen"
                )
                analyticsTracker.trackEvent("LoginPage_ChangeNumber_Click",eventData)
                // Repeats the reset under id 2, event name included.
                binding.btnGetOtp.visibility = View.VISIBLE
                if (binding.clSignUp.visibility != View.VISIBLE) binding.clSignUp.visibility = View.VISIBLE
                if (binding.numberLoginContainer.visibility != View.VISIBLE) binding.numberLoginContainer.visibility = View.VISIBLE
                if (binding.otpContainer.visibility != View.GONE) binding.otpContainer.visibility = View.GONE
                binding.contactEdt.isEnabled = true
                c_2.F(String.Companion)
                binding.otpView.setOTP("")
            }
        }
    }
}
