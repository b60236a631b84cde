package com.teltedex.driver.ui.account

/**
 * The account screen's profile: Empty before the first load, Loading while it runs, then
 * SuccessState with the server's profile or ErrorState with its message.
 */
sealed class ProfileUiState {
    object Loading : ProfileUiState()
}

object Empty : ProfileUiState()

typealias ProfileState = ProfileUiState
