/*
 * Draws each snackbar the host passes in, using the app's snackbar background colour and the
 * Material3 Snackbar defaults for everything else.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import colors.AppColors

object SnackbarHostContent {

    @Composable
    operator fun invoke(snackBarData: SnackbarData) {
        Snackbar(
            snackbarData = snackBarData,
            containerColor = AppColors.snackbarBackground
        )
    }
}
