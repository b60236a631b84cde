/*
 * Passes old and new passwords received through ResetPasswordCallback to the fragment's
 * ProfileViewModel as a reset request, and ignores the call when either one is empty.
 */
package com.teltedex.driver.ui.profile

import com.teltedex.driver.data.network.networkDto.request.resetPassword.ResetPasswordRequest
import com.teltedex.driver.utils.ResetPasswordCallback

class ResetPasswordListener(val fragment: ProfileFragment) : ResetPasswordCallback {

    override fun resetPassword(oldPassword: String, newPassword: String) {

        val resetPasswordRequest = ResetPasswordRequest.ResetPasswordBody(oldPassword, newPassword)
        // Check if both old and new passwords are provided
        if (oldPassword.isNotEmpty() && newPassword.isNotEmpty()) {
            // When either field is empty, the request built above is discarded and the user gets
            // no message.
            fragment.profileViewModel.callResetPassword(resetPasswordRequest)
        }
    }
}
