package com.bs.cards.consumeables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.poppinsMedium12

/**
 * Returns the first field's label as a composable slot.
 */
internal fun FirstEditTextLabelContent(firstEditTextLabel: String): @Composable () -> Unit = {
    Text(
        text = firstEditTextLabel, color = CardsColors.themeColor12,
        style = MaterialTheme.typography.poppinsMedium12
    )

}
