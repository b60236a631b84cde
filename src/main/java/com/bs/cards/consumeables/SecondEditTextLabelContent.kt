/*
 * Wraps the given label text in a composable lambda for use where a slot is expected, drawn in
 * CardsColors.themeColor12 with poppinsMedium12.
 */
package com.bs.cards.consumeables

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.poppinsMedium12

/**
 * Unlike the first label, this Text fills the available width.
 */
internal fun SecondEditTextLabelContent(secondEditTextLabel: String): @Composable () -> Unit = {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = secondEditTextLabel,
        color = Color(CardsColors.themeColor12.toULong()),
        style = MaterialTheme.typography.poppinsMedium12
    )

}
