/*
 * Suspending extension that shows a fixed error message and waits until the snackbar is dismissed.
 */
package com.teltedex.driver.ui.home

import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarHostState.showSomethingWrongSnackBar() {
    showSnackbar("some thing went wrong")
}
