package com.teltedex.driver.ui.customerSupport

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

// Snackbar slot of the material Scaffold; shows the messages of the given material3 host state.
internal fun ScaffoldContentSlot(
    snackbarHostState: SnackbarHostState
): @Composable (androidx.compose.material.SnackbarHostState) -> Unit = {
    SnackbarHost(snackbarHostState, snackbar = SnackbarHostContent)
}
