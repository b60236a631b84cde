/*
 * Callback that shows its fixed message in a snackbar. Showing suspends until the snackbar is
 * dismissed, so invoke launches a coroutine on the given scope and returns at once.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class RechargePlanSnackbarLaunch(
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val message: String
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            snackBarHostState.showSnackbar(
                message = message
            )
        }
    }
}
