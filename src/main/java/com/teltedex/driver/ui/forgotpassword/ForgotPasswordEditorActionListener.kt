/*
 * Routes an IME Done action to a form action, with type choosing both how target is cast and what
 * Done triggers. Types 0 and 2 submit only when two fields match after trimming. Type 1 clicks a
 * view from the fragment's binding, and 3 passes a secondary view's text to a city-select
 * listener. Any other type passes the field's text to an enter-pressed listener. Done is consumed
 * in every case, and other actions return false so the system handles them.
 */
package com.teltedex.driver.ui.forgotpassword

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.teltedex.driver.ui.referral.ReferralFragment
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.bs.forms.textinputlayout.BSDyCustomEdittextOutlinedBorder
import app.login.FormLayoutBinding
import app.login.ScreenLayoutBinding

/**
 * target must be the class that type expects, or the cast in onEditorAction throws
 * ClassCastException.
 */
class ForgotPasswordEditorActionListener(
    val target: Any,
    val type: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (type) {
            0 -> {
                val binding = target as ScreenLayoutBinding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Both sides are trimmed, so "abc " and "abc" match and submit, while "abc"
                    // and "abd" consume Done without submitting.
                    if (binding.passwordInput.text?.trim().toString() == (binding.ninth as TextView).text?.trim()
                            .toString()
                    ) {
                        binding.btnSubmit.performClick()
                    }
                    return true
                }
                false
            }
            1 -> {
                val fragment = target as ReferralFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (fragment.binding?.c as View?)?.performClick()
                    return true
                }
                false
            }
            2 -> {
                val binding = target as FormLayoutBinding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Same check as type 0, but it reads inputField of a FormLayoutBinding.
                    if (binding.inputField.text?.trim()
                            .toString() == (binding.ninth as TextView).text?.trim().toString()
                    ) {
                        binding.btnSubmit.performClick()
                    }
                    return true
                }
                false
            }
            3 -> {
                val customSearchableEdittext = target as BSCustomSearchableEdittext
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // searchBinding is asserted non-null, and the return inside let exits
                    // onEditorAction with true, so the false below is reached only for non-Done
                    // actions.
                    customSearchableEdittext.searchBinding!!.let {
                        val text = (it.secondaryView as TextView).text.toString()
                        customSearchableEdittext.searchedKey = text
                        customSearchableEdittext.itemSelectListener?.onCitySelected(text)
                        return true
                    }
                }
                false
            }
            else -> {
                val customEdittextOutlinedBorder = target as BSDyCustomEdittextOutlinedBorder
                // Done hands the field's text to its enter-pressed listener and is consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    customEdittextOutlinedBorder.enterPressedListener?.onEnterPressed(customEdittextOutlinedBorder.text)
                    return true
                }
                false
            }
        }
    }
}
