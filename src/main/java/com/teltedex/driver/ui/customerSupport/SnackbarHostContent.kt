/*
 * Supplies the snackbar renderer for the customer support snackbar host, which draws each message
 * on a themed container.
 */
package com.teltedex.driver.ui.customerSupport

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.bs.cards.ui.theme.CardsColors

/**
 * The container color is built from themeColor24 read as a packed ULong.
 */
internal val SnackbarHostContent: @Composable (SnackbarData) -> Unit = { snackBarData ->
    Snackbar(snackBarData, containerColor = androidx.compose.ui.graphics.Color(CardsColors.themeColor24.toULong()))
}
