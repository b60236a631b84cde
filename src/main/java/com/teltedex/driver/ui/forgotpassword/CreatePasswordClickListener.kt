/*
 * Checks the two password fields when clicked and, if they pass, sends a new-password request
 * through the activity's view model. The checks run in order and stop at the first failure. The
 * first field needs at least three characters, the second must not be empty, and the two must
 * match. A request is built only when the verification code, mobile number and user id are all
 * non-null. Otherwise the click does nothing.
 */
package com.teltedex.driver.ui.forgotpassword

import android.view.View
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.loginRequest.CreateNewPasswordBodies.NewPasswordBody
import app.login.ListItemBinding

class CreatePasswordClickListener(
    val binding: ListItemBinding,
    val activity: NewPasswordActivity,
    val verificationCode: String?,
    val mobileNumber: String?,
    val userId: String?,
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val recentEtPassword = binding.passwordEdtOne.text.toString()
        val recentEtPasswordAgain = binding.passwordEdtTwo.text.toString()

        // The first failure sets one error. A short first field is reported on newPassword, and
        // the other failures on contentLayout.
        when {
            recentEtPassword.length < 3 -> {
                binding.newPassword.error =
                    activity.getString(R.string.please_enter_valid_password)
            }

            recentEtPasswordAgain.isEmpty() -> {
                binding.contentLayout.error = activity.getString(R.string.please_enter_valid_password)
            }

            // Example: "abcd" and "abce" pass both earlier checks, then fail here.
            recentEtPassword != recentEtPasswordAgain -> {
                binding.contentLayout.error = activity.getString(R.string.password_confirm_password_not_match)
            }

            else -> {

                val request: NewPasswordBody? =
                    if ((verificationCode != null) && (mobileNumber != null) && (userId != null)) NewPasswordBody(
                        userId,
                        mobileNumber,
                        verificationCode,
                        recentEtPassword
                    ) else null

                request?.let {
                    activity.newPasswordViewModel.callCreatePassword(it)
                }
            }
        }

    }
}
