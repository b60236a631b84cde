/*
 * Keeps the submit button of a two-field password form in step with whether the fields match, and
 * strips spaces from the password field. Types 0 and 1 only remove spaces after each change. Type
 * 2 compares the typed text with the ninth field, and any other type compares it with
 * passwordInput. A match enables the button with the selected background and clears the error,
 * while a mismatch shows an error on the layout and disables the button.
 */
package com.teltedex.driver.ui.forgotpassword

import android.text.Editable
import android.text.TextWatcher
import com.teltedex.driver.R
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.login.ScreenLayoutBinding

class PasswordTextWatcher(
    val binding: ScreenLayoutBinding,
    val type: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * These casts run for every type, so ninth and seventh must be those widget classes even for
     * types 0 and 1.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The confirmation field and its layout: slots nine and seven of the type 5 binding.
        val actionButton = binding.ninth as TextInputEditText
        val icon = binding.seventh as TextInputLayout
        when (type) {
            0,1 -> {
            }
            2 -> {
                // When both fields are empty nothing changes, and the button and error keep their
                // current state.
                if ( !(s!=null && s.isNotEmpty()) && !(actionButton.text!=null && actionButton.text!!.isNotEmpty())
                ){
                    return
                }
                // The comparison is case-sensitive, and an empty s never counts as a match: with s
                // empty and ninth "ab", the error shows and the button is disabled.
                if (s?.toString().equals(actionButton.text.toString(), false)&&s!=null && s.isNotEmpty()) {
                    if(!binding.btnSubmit.isEnabled)
                     binding.btnSubmit.isEnabled=true
                    icon.error=null
                    binding.btnSubmit.background =
                        ContextCompat.getDrawable(
                        binding.btnSubmit.context,
                        R.drawable.button_selector_slected)

                } else {
                    icon.error = "पासवर्ड मैच नहीं कर रहा है"
                    if(binding.btnSubmit.isEnabled)
                    binding.btnSubmit.isEnabled=false
                    binding.btnSubmit.background =
                        ContextCompat.getDrawable(
                        binding.btnSubmit.context,
                        R.drawable.button_selector_new)

                }
            }
            else->{
                if ( !(s!=null && s.isNotEmpty()) && !(binding.passwordInput.text!=null && binding.passwordInput.text!!.isNotEmpty())){
                    return
                }
                // Mirrors type 2 with passwordInput as the other field: "pass1" against "pass1"
                // enables submit, and "pass1" against "pass" disables it.
                if (s.toString() == binding.passwordInput.text.toString()&&s!=null && s.isNotEmpty()) {
                    if(!binding.btnSubmit.isEnabled)
                    binding.btnSubmit.isEnabled=true
                    icon.error=null
                    binding.btnSubmit.background =
                        ContextCompat.getDrawable(
                        binding.btnSubmit.context,
                        R.drawable.button_selector_slected
                    )
                } else {
                    icon.error = "पासवर्ड मैच नहीं कर रहा है"
                    if(binding.btnSubmit.isEnabled)
                        binding.btnSubmit.isEnabled=false
                    binding.btnSubmit.background =
                        ContextCompat.getDrawable(
                        binding.btnSubmit.context,
                        R.drawable.button_selector_new
                    )
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0,1 -> {
                // Strip any spaces typed into the password field
                val text = binding.passwordInput.text.toString()
                if (text.isNotEmpty() && text.contains(" ")) {
                    // Replacing the text moves the cursor, so it is put back at the end of the
                    // cleaned text.
                    binding.passwordInput.setText(binding.passwordInput.text.toString().replace(" ", ""))
                    binding.passwordInput.setSelection(binding.passwordInput.text?.length ?: 0)
                }
            }
        }
    }
}
