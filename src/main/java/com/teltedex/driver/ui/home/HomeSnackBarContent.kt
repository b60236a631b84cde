package com.teltedex.driver.ui.home

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import theme.SnackbarBackground

/**
 * Snackbar shown on the home screen, drawn with the app's snackbar background color.
 */
internal val HomeSnackBarContent: @Composable (SnackbarData) -> Unit = { snackBarData ->
    Snackbar(snackBarData, containerColor = SnackbarBackground)
}
