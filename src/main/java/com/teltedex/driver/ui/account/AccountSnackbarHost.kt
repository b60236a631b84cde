package com.teltedex.driver.ui.account

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.bs.cards.ui.theme.CardsColors

/**
 * Snackbar content using the themed container color.
 */
val AccountSnackbarHost: @Composable (SnackbarData) -> Unit = { snackBarData ->
    Snackbar(
        snackbarData = snackBarData,
        containerColor = androidx.compose.ui.graphics.Color(CardsColors.themeColor24.toULong())
    )
}
