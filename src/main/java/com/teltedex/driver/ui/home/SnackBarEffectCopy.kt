/*
 * Behaves like showSomethingWrongSnackBar: it shows the same fixed message and suspends until
 * dismissal.
 */
package com.teltedex.driver.ui.home

import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarHostState.showSomethingWrongSnackBarAgain() {
    showSnackbar("some thing went wrong")
}
