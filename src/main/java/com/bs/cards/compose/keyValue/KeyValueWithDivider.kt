/*
 * Draws one row with the label at the start, the value at the end and a horizontal divider
 * stretched between them. The caller can override both text styles and the divider colour.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bs.cards.compose.keyValue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.bs.cards.compose.generalUtils.spacerWidth
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors

@Composable
fun KeyValueWithDivider(
    labelText: String = "",
    valueText: String = "",
    labelTextStyle: TextStyle = AppTypography.poppinsMedium14Gray(LocalTypography.current),
    valueTextStyle: TextStyle = AppTypography.poppinsMedium14Gray(LocalTypography.current),
    dividerColor: Color = Color(CardsColors.themeColor18.toULong())
) {
    // CenterVertically keeps the thin divider level with the middle of the text lines.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = labelText,
            style = labelTextStyle
        )
        12f.spacerWidth()
        // weight(1f) gives the divider all the width left after both texts and the two 12f gaps,
        // which pushes the value to the end. With the empty default texts, the divider fills
        // nearly the whole row.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = dividerColor
        )
        12f.spacerWidth()
        Text(
            text = valueText,
            style = valueTextStyle
        )
    }
}
