/*
 * Submits the OTP screen as soon as the input widget reports a complete code, by enabling that
 * screen's submit view and calling performClick on it. The submit then goes through the view's
 * existing click handler. The mode decides how target and binding are cast, so they must match the
 * mode or a ClassCastException is thrown. Only the two login modes use the completed value or the
 * target.
 */
package com.teltedex.driver.ui.forgotpassword

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.teltedex.driver.R
import com.teltedex.driver.ui.login.LoginActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.resetPassword.ResetPasswordEnterOtpFragment
import com.google.android.material.button.MaterialButton
import app.login.ActivityLoginBinding
import app.login.ViewBindingHolder
import otp.OtpListener
import bindings.FaqTicketsBinding

/**
 * Submits as soon as the OTP is complete. Mode 0: [EnterOtpFragment], 1: [LoginActivity],
 * 2: [LoginActivityV2], otherwise [ResetPasswordEnterOtpFragment].
 */
class OtpInputListener(
    val mode: Int,
    val target: Any,
    val binding: Any
) : OtpListener {

    override fun onInteractionListener() {
        // no-op
    }

    override fun onOTPComplete(otp: String) {
        when (mode) {
            0 -> {
                // This mode ignores both the target and the completed code; the button's click
                // handler reads the OTP itself.
                val enterOtpBinding = binding as ViewBindingHolder
                val submitButton = enterOtpBinding.btnSubmit as MaterialButton

                // Enabling is done before the click, so a button disabled until the input is full
                // is active when it is clicked.
                if (!submitButton.isEnabled) {
                    submitButton.isEnabled = true
                }
                (enterOtpBinding.btnSubmit as MaterialButton).performClick()
            }
            // The completed value is stored in the activity's phoneNumber before the click, so the
            // submit handler can read it from there.
            1 -> {
                (target as LoginActivity).phoneNumber = otp
                val loginBinding = binding as ActivityLoginBinding
                val submitButton = loginBinding.btnSubmit
                if (!submitButton.isEnabled) {
                    submitButton.isEnabled = true
                }
                // The selected-state drawable is set directly, so the button looks active even
                // though no press happened.
                submitButton.background = ContextCompat.getDrawable(submitButton.context, R.drawable.button_selector_slected)
                submitButton.performClick()
            }
            // Identical to mode 1 except for the activity type the target is cast to.
            2 -> {
                (target as LoginActivityV2).phoneNumber = otp
                val loginBinding = binding as ActivityLoginBinding
                val submitButton = loginBinding.btnSubmit
                if (!submitButton.isEnabled) {
                    submitButton.isEnabled = true
                }
                submitButton.background = ContextCompat.getDrawable(submitButton.context, R.drawable.button_selector_slected)
                submitButton.performClick()
            }
            else -> {
                // Here the submit control is a ConstraintLayout, not a MaterialButton, so it is
                // cast differently.
                val resetBinding = binding as FaqTicketsBinding
                val submitContainer = resetBinding.btnSubmit as ConstraintLayout
                if (!submitContainer.isEnabled) {
                    submitContainer.isEnabled = true
                }
                (resetBinding.btnSubmit as ConstraintLayout).performClick()
            }
        }
    }
}
