/*
 * Draws each snackbar with the shared theme color as its container. The CardsColors value is
 * converted with toULong and passed to Compose Color as a packed color value.
 */
package com.teltedex.driver.ui.home

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.bs.cards.ui.theme.CardsColors

object SnackbarHostContent {

    @Composable
    operator fun invoke(snackBarData: SnackbarData) {
        Snackbar(
            snackBarData,
            containerColor = androidx.compose.ui.graphics.Color(CardsColors.themeColor24.toULong())
        )
    }
}
