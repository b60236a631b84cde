/*
 * Shows a fixed generic error snackbar; it suspends until the snackbar is dismissed, so it must be
 * called from a coroutine.
 */
package com.teltedex.driver.ui.account

import androidx.compose.material3.SnackbarHostState

class ProfileScreenSnackbarBlock(private val snackBarHostState: SnackbarHostState) {
    suspend operator fun invoke() {
        snackBarHostState.showSnackbar(
            message = "some thing went wrong"
        )
    }
}
