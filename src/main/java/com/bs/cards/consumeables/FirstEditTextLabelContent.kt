/*
 * Wraps the given label text in a composable lambda for use where a slot is expected, drawn in
 * CardsColors.themeColor12 with the poppinsMedium12 typography style.
 */
package com.bs.cards.consumeables

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.poppinsMedium12

internal fun FirstEditTextLabelContent(firstEditTextLabel: String): @Composable () -> Unit = {
    Text(
        text = firstEditTextLabel, color = Color(CardsColors.themeColor12.toULong()),
        style = MaterialTheme.typography.poppinsMedium12
    )

}
