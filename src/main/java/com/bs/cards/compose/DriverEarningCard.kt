/*
 * Draws one full-width row with an icon from the given painter, a date that takes the leftover
 * width and an earning amount at the end. Both text styles default to the theme's cardTextStyle.
 */
package com.bs.cards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bs.cards.ui.theme.cardTextStyle

@Composable
internal fun DriverEarningCard(
    modifier: Modifier = Modifier,
    dateText: String,
    earningText: String,
    dateTextStyle: TextStyle = MaterialTheme.typography.cardTextStyle,
    earningTextStyle: TextStyle = MaterialTheme.typography.cardTextStyle,
    painter: Painter,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        Image(
            painter = painter,
            contentDescription = "icon",
        )
        ComposeWidgets.spacerWidth(16f)
        // weight(1f) gives the date only the width left after the icon, both gaps and the earning
        // text are measured, so a long date wraps instead of pushing the amount out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = dateText,
            style = dateTextStyle,
        )
        ComposeWidgets.spacerWidth(16f)
        // This text is unweighted, so the amount keeps its natural width, and the 4dp end padding
        // holds it off the trailing edge.
        Text(
            modifier = Modifier.padding(end = 4.dp),
            text = earningText,
            style = earningTextStyle,
        )
    }
}
