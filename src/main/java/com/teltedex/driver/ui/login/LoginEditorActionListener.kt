/*
 * Handles the keyboard Done action for three input fields, choosing its behavior by actionType and
 * casting owner and target to the types that mode expects. Mode 0 only hides the keyboard for the
 * driver-ID field. Mode 1 hides it and presses the get-OTP button once a 10-character phone number
 * is entered. Any other value hides the keyboard in the sign-up fragment and clicks the sign-up
 * activity's icon. Done is consumed in each mode, and every other action id returns false.
 */
package com.teltedex.driver.ui.login

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.teltedex.driver.ui.signup.SignUpActivity
import com.teltedex.driver.ui.signup.SignUpFragment
import app.login.ActivityLoginBinding
import app.login.SignUpBinding

/**
 * owner and target are untyped, so a mismatch between actionType and the objects passed in shows
 * up only as a ClassCastException when the first editor action arrives.
 */
class LoginEditorActionListener(private val actionType:Int, private val owner:Any, private val target: Any) : TextView.OnEditorActionListener{

    /**
     * Always selects mode 1, the phone-number path, so this form is meant for contactEdt.
     */
    constructor(binding:ActivityLoginBinding, activity: LoginActivity): this(1,activity,binding)

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when(actionType){
            0->{
                val context = owner as LoginActivity
                val binding = target as ActivityLoginBinding
                when (actionId) {
                    IME_ACTION_DONE -> {
                        val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(binding.driverIdEdt.windowToken, 0)
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            1->{
                val context = owner as LoginActivity
                val binding = target as ActivityLoginBinding
                when (actionId) {
                    IME_ACTION_DONE -> {
                        // The text is trimmed and put into a template, so a null text becomes
                        // "null" with length 4, and ten digits with spaces around them count as
                        // 10. Any length other than 10 leaves the keyboard open and sends nothing,
                        // yet Done is still consumed below.
                        if("${binding.contactEdt.text?.trim()}".length == 10) {
                            val inputMethodManager =
                                context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(
                                binding.contactEdt.windowToken,
                                0
                            )
                            binding.btnGetOtp.performClick()
                        }
                        true
                    }
                    else->{
                        false
                    }
                }
            }
            else->{
                val fragment = owner as SignUpFragment
                val signUpBinding = target as SignUpBinding
                when (actionId) {
                    IME_ACTION_DONE -> {
                        val inputMethodManager =
                            fragment.requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(signUpBinding.contactEdt.windowToken, 0)
                        val listener = fragment.listener
                        if (listener != null) {
                            // The fragment's listener is assumed to be the SignUpActivity, and any
                            // other listener type throws here. A null listener or null binding
                            // just skips the click.
                            val activityBinding = (listener as SignUpActivity).binding
                            activityBinding?.iconView?.performClick()
                        }
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }

    }
}
