package com.teltedex.driver.utils

/**
 * Receives the old and new password that the driver entered to change the password.
 */
interface ResetPasswordCallback {
    fun resetPassword(oldPassword: String, newPassword: String)
}
