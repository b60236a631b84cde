/*
 * Enables or disables the login button and strips spaces from the password field as text is typed,
 * with the constructor's mode choosing what each callback does. Modes 0 and 3 check the password
 * on each change, and modes 1 and 4 check the driver id. Mode 2, or any number outside 0 to 4,
 * removes spaces after each change and never updates the button.
 */
package com.teltedex.driver.ui.login

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.login.ActivityLoginBinding
import com.teltedex.driver.R

class LoginFieldWatcher(
    val binding: ActivityLoginBinding,
    val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0, 3 -> updateForPassword(s)
            1, 4 -> updateForDriverId(s)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0, 1 -> {}
            2 -> trimPasswordSpaces()
            3, 4 -> {}
            else -> trimPasswordSpaces()
        }
    }

    private fun trimPasswordSpaces() {
        val text = binding.passwordEdt.text.toString()
        // setText fires this watcher again, and the contains check ends that second pass because
        // no space is left; "a b" becomes "ab" with the cursor moved to the end at 2.
        if (text.isNotEmpty() && text.contains(" ")) {
            binding.passwordEdt.setText(binding.passwordEdt.text.toString().replace(" ", ""))
            binding.passwordEdt.setSelection(binding.passwordEdt.text?.length ?: 0)
        }
    }

    private fun updateForPassword(s: CharSequence?) {
        // Spaces alone do not count: a password of "  " trims to empty, so the button stays
        // disabled.
        val canEnable = binding.passwordEdt.text?.trim()?.isNotEmpty() == true && !s.isNullOrEmpty()
        setLoginButton(
            canEnable,
            if (canEnable) R.drawable.button_selector_slected else R.drawable.button_selector_not_selected
        )
    }

    private fun updateForDriverId(s: CharSequence?) {
        if (s?.trim()?.isNotEmpty() == true && !binding.driverIdEdt.text.isNullOrEmpty()) {
            setLoginButton(true, R.drawable.button_selector_slected)
        } else {
            setLoginButton(false, R.drawable.button_selector_not_selected)
        }
    }

    private fun setLoginButton(enabled: Boolean, drawableRes: Int) {
        binding.btnLogin.let { button ->
            if (enabled) {
                if (!button.isEnabled) button.isEnabled = true
            } else {
                if (button.isEnabled) button.isEnabled = false
            }
            button.background = ContextCompat.getDrawable(button.context, drawableRes)
        }
    }
}
