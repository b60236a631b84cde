/*
 * No-argument callback that shows a fixed message in a snackbar.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PaymentSnackbarLaunch(
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val message: String
) : Function0<Unit> {
    override fun invoke() {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine
        // launched on the given scope.
        scope.launch { snackBarHostState.showSnackbar(message) }
    }
}
