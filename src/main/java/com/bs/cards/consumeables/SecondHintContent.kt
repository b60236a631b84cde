/*
 * Wraps the given hint text in a composable lambda for use where a slot is expected, drawn in
 * CardsColors.themeColor28 with the poppinsMedium14 typography style.
 */
package com.bs.cards.consumeables

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.poppinsMedium14

internal fun SecondHintContent(secondHint: String): @Composable () -> Unit = {
    Text(
        text = secondHint,
        color = Color(CardsColors.themeColor28.toULong()),
        style = MaterialTheme.typography.poppinsMedium14
    )
}
