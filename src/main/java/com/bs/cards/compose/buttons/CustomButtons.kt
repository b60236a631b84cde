package com.bs.cards.compose.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bs.cards.compose.generalUtils.throttleClick
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors

@Composable
fun CustomComposeButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = CardsColors.themeColor12,
    ctaText: String,
    textColor: Color = CardsColors.themeColor07,
    onClick: () -> Unit
) {
    // Click handling comes before background and padding, so taps anywhere on the rounded box,
    // padding included, reach onClick.
    Box(
        modifier = modifier
            .throttleClick { onClick() }
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Text(
            text = ctaText,
            color = textColor,
            style = AppTypography.poppinsBold16(MaterialTheme.typography)
        )
    }
}

@Composable
fun CustomComposeButtonWithBorder(
    modifier: Modifier = Modifier,
    backgroundColor: Color = CardsColors.themeColor07,
    text: String = "submit",
    borderColor: Color = CardsColors.themeColor12,
    textColor: Color = CardsColors.themeColor12,
    onClick: () -> Unit
) {
    // Padding comes last, so the 12dp gap sits inside the border and background; fillMaxWidth
    // follows the caller's modifier and fills only the width it leaves.
    Box(
        modifier = modifier
            .throttleClick { onClick() }.fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Text(
            text = text,
            color = textColor,
            style = AppTypography.poppinsBold16(MaterialTheme.typography)
        )
    }
}

/**
 * Framed like the bordered button, but the caller supplies the content; onClick defaults to a
 * no-op, and the box still takes clicks.
 */
@Composable
fun CustomContentComposeButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = CardsColors.themeColor07,
    borderColor: Color = CardsColors.themeColor12,
    onClick: () -> Unit = {},
    content:  @Composable () -> Unit) {
    Box(
        modifier = modifier
            .throttleClick { onClick() }.fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        content()
    }
}
