/*
 * Shows a fixed generic error message and suspends until that snackbar is dismissed or times out.
 */
package com.teltedex.driver.ui.home

import androidx.compose.material3.SnackbarHostState

suspend fun showLeaveCalenderError(snackBarHostState: SnackbarHostState) {
    snackBarHostState.showSnackbar("some thing went wrong")
}
