/*
 * Failure variant of ResetPasswordState holding a message; toString renders Error(message=...).
 */
package com.teltedex.driver.ui.resetPassword

data class ErrorState(
    val message: String
) : ResetPasswordState() {
    override fun toString(): String = "Error(message=$message)"
}
