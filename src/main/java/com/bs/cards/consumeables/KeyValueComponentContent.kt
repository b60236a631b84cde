/*
 * Lays out one label line: the key text, then a divider stretched over whatever width is left,
 * then the value text, all vertically centred. Both texts share the same colour and bold style.
 */
package com.bs.cards.consumeables

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.poppinsBold16

@Composable
fun KeyValueComponent(keyText: String = "", valueText: String = "") {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = keyText,
            color = Color(CardsColors.themeColor17.toULong()),
            style = MaterialTheme.typography.poppinsBold16
        )
        // The divider has a weight, so the Row measures both texts and the two 12dp spacers first
        // and gives the divider the remaining width. With the empty default texts, it spans all
        // but 24dp of the row.
        ComposeWidgets.spacerWidth(12.dp)
        // Divider fills the space between key and value
        Divider(
            modifier = Modifier.weight(1f),
            color = Color(CardsColors.themeColor18.toULong())
        )
        ComposeWidgets.spacerWidth(12.dp)
        Text(
            text = valueText,
            color = Color(CardsColors.themeColor17.toULong()),
            style = MaterialTheme.typography.poppinsBold16
        )
    }
}
