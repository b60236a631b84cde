/*
 * Checks the reset-password form on each keystroke, using an integer type chosen when the watcher
 * is attached. Types 0 and 1 remove spaces after each change, from the main input or from the
 * binding's ninth slot. The other types compare the typed text with a second field and flag one
 * blocked password. They enable the submit button with the selected drawable only when both fields
 * match and are non-empty.
 */
package com.teltedex.driver.ui.resetPassword

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.teltedex.driver.R
import app.login.FormLayoutBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class FieldTextWatcher(
    private val view: FormLayoutBinding,
    private val type: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The confirmation field and its layout: slots nine and six of the sheet's binding.
        val subInput = view.ninth as TextInputEditText
        val labelText = view.sixth as TextInputLayout
        view.apply {
            when (type) {
                // types 0 and 1 only strip spaces after the text changes
                0, 1 -> {
                }

                2 -> {
                    // When both fields are empty it returns early, so a cleared form keeps its
                    // previous error and button state.
                    if (s.isNullOrEmpty() && subInput.text.isNullOrEmpty()) return
                    val confirmPass = s?.toString()?.lowercase()
                    // The comparison uses the lowercased text, so any casing of the blocked word
                    // is caught; in this branch that error goes to titleText, not to the
                    // confirmation layout.
                    if (confirmPass == "acmepower") {
                        titleText.error = "This password is not Allowed"
                    } else titleText.error = null
                    // The button is enabled on a match and disabled on a mismatch.
                    if (s?.toString() == subInput.text.toString() && !s.isNullOrEmpty()) {
                        // Checking isEnabled first avoids reassigning the same value, but the
                        // background drawable is set again on every keystroke.
                        if (!btnSubmit.isEnabled)
                            btnSubmit.isEnabled = true
                        labelText.error = null
                        btnSubmit.background =
                            ContextCompat.getDrawable(btnSubmit.context, R.drawable.button_selector_slected)
                    } else {
                        // The mismatch branch also covers a non-empty field against an empty one:
                        // "abc" against "" disables the button, while "" against "" never gets
                        // here because of the early return.
                        labelText.error = "पासवर्ड मैच नहीं कर रहा है"
                        if (btnSubmit.isEnabled)
                            btnSubmit.isEnabled = false
                        btnSubmit.background =
                            ContextCompat.getDrawable(btnSubmit.context, R.drawable.button_selector_new)
                    }
                }

                else -> {
                    // This branch compares s with inputField, whereas type 2 compares it with the
                    // ninth slot.
                    if (s.isNullOrEmpty() && inputField.text.isNullOrEmpty()) return
                    val oldPass = s.toString().lowercase()
                    if (oldPass == "acmepower") {
                        labelText.error = "This password is not Allowed"
                    } else labelText.error = null
                    if (s.toString() == inputField.text.toString() && !s.isNullOrEmpty()) {
                        if (!btnSubmit.isEnabled)
                            btnSubmit.isEnabled = true
                        labelText.error = null
                        btnSubmit.background =
                            ContextCompat.getDrawable(btnSubmit.context, R.drawable.button_selector_slected)
                    } else {
                        labelText.error = "पासवर्ड मैच नहीं कर रहा है"
                        if (btnSubmit.isEnabled)
                            btnSubmit.isEnabled = false
                        btnSubmit.background =
                            ContextCompat.getDrawable(btnSubmit.context, R.drawable.button_selector_new)
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0, 1 -> {
                val field = if (type == 1) view.ninth as TextInputEditText else view.inputField
                val log = field.text.toString()
                if (log.isNotEmpty() && log.contains(" ")) {
                    // setText fires this watcher again, but the second pass finds no spaces, so
                    // the recursion ends after one round; for example "a b" becomes "ab" with the
                    // cursor moved to position 2.
                    field.apply {
                        setText(text.toString().replace(" ", ""))
                        setSelection(text?.length ?: 0)
                    }
                }
            }
        }

    }
}
