/*
 * Profile error state holding the failure message, printed as Error(message=...).
 */
package com.teltedex.driver.ui.account

data class ErrorState(val message: String) : ProfileUiState() {
    override fun toString(): String = "Error(message=$message)"
}
