/*
 * Draws one full-width label and value row. The label takes the leftover width and the value sits
 * at the end, and both styles default to the theme's cardTextStyle.
 */
package com.bs.cards.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bs.cards.ui.theme.cardTextStyle

@Composable
internal fun EarningCard(
    modifier: Modifier = Modifier,
    earningLabel: String,
    earningValue: String,
    earningLabelStyle: TextStyle = MaterialTheme.typography.cardTextStyle,
    earningValueStyle: TextStyle = MaterialTheme.typography.cardTextStyle,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The label gets only the width left after the value and the gap, so a long label is cut
        // to one line and ends in an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = earningLabel,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = earningLabelStyle,
        )
        ComposeWidgets.spacerWidth(16f)
        // This text is unweighted, so the value is measured at its natural width first and is held
        // to a single line.
        Text(
            text = earningValue,
            maxLines = 1,
            style = earningValueStyle,
        )
    }
}
