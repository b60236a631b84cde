/*
 * Handles the keyboard action key for the login fields in one of two modes fixed at construction.
 * Mode 0, from the primary constructor, serves the driver id and password fields and only hides
 * the keyboard on Done. Mode 1 is set by the binding-first constructor or by forPhone. It checks
 * the phone number and, when it has ten characters, hides the keyboard and clicks the OTP button,
 * so the same path runs as for a tap.
 */
package com.teltedex.driver.ui.login.loginv2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.login.ActivityLoginBinding

class LoginEditorActionListener(
    private val activity: LoginActivityV2,
    private val binding: ActivityLoginBinding
) : TextView.OnEditorActionListener {

    /**
     * Only the constructors and forPhone write this; onEditorAction reads it on every call.
     */
    private var mode = 0

    constructor(
        binding: ActivityLoginBinding,
        activity: LoginActivityV2
    ) : this(activity, binding) {
        mode = 1
    }

    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean = when (mode) {

        /* ---------------- DRIVER NO / PASSWORD ---------------- */
        0 -> {
            // Returning true marks Done as handled; any other action returns false so default
            // handling applies.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(binding.driverIdEdt.windowToken, 0)
                true
            } else false
        }

        /* ---------------- PHONE NUMBER ---------------- */
        else -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                val number = binding.contactEdt.text?.trim().toString()
                // Only exactly 10 characters, after trimming surrounding spaces, hide the keyboard
                // and click btnGetOtp.
                if (number.length == 10) {

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding.contactEdt.windowToken, 0
                    )

                    binding.btnGetOtp.performClick()
                }

                // Done is consumed even when the length is not 10, so the keyboard stays open and
                // nothing else happens.
                true
            } else false
        }
    }

    companion object {
        fun forPhone(
            binding: ActivityLoginBinding,
            activity: LoginActivityV2
        ) = LoginEditorActionListener(activity, binding).apply {
            mode = 1
        }
    }
}
