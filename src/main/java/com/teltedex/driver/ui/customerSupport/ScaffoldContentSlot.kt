package com.teltedex.driver.ui.customerSupport

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

// Snackbar slot of a Scaffold; shows the messages of the given host state (the slot's own argument is unused).
internal fun ScaffoldContentSlot(
    snackbarHostState: SnackbarHostState
): @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(snackbarHostState, snackbar = SnackbarHostContent)
}
