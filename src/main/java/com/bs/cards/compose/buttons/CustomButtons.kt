/*
 * Draws three rounded button styles, each a Box with a throttled click, an 8dp rounded background
 * and 12dp inner padding: a filled text button, a bordered text button and a bordered slot for any
 * content. The lowercase composables forward renamed parameters to the first two. The overloads
 * taking a Composer accept Long colours, a nullable modifier and a defaults bitmask. They swap in
 * a default for each argument whose bit is set, then run the matching composable through the
 * composer's compose helper.
 */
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bs.cards.compose.generalUtils.compose
import com.bs.cards.compose.generalUtils.throttleClick
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors

/**
 * Sizes to its text, because unlike the bordered variants it adds no fillMaxWidth.
 */
@Composable
fun CustomComposeButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(CardsColors.themeColor12.toULong()),
    ctaText: String,
    textColor: Color = Color(CardsColors.themeColor07.toULong()),
    onClick: () -> Unit
) {
    // The click modifier comes first, so the whole box responds, padding included; padding comes
    // after the background, so the colour reaches 12dp past the text.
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
    backgroundColor: Color = Color(CardsColors.themeColor07.toULong()),
    text: String = "submit",
    borderColor: Color = Color(CardsColors.themeColor12.toULong()),
    textColor: Color = Color(CardsColors.themeColor12.toULong()),
    onClick: () -> Unit
) {
    // fillMaxWidth spans the parent's width, and border and background share one 8dp shape so the
    // outline follows the fill.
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

@Composable
fun CustomContentComposeButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(CardsColors.themeColor07.toULong()),
    borderColor: Color = Color(CardsColors.themeColor12.toULong()),
    onClick: () -> Unit = {},
    content:  @Composable () -> Unit) {
    // onClick defaults to doing nothing, so this can serve purely as a framed container.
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

/** CustomComposeButton under the names its screens call it by. */
@Composable
fun customComposeButton(
    modifier: Modifier = Modifier,
    buttonColor: Color = Color(CardsColors.themeColor12.toULong()),
    buttonText: String,
    textColor: Color = Color(CardsColors.themeColor07.toULong()),
    onButtonClick: () -> Unit
) = CustomComposeButton(modifier, buttonColor, buttonText, textColor, onButtonClick)

/** CustomComposeButtonWithBorder under the names its screens call it by. */
@Composable
fun customComposeButtonWithBorder(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(CardsColors.themeColor07.toULong()),
    buttonText: String = "submit",
    borderColor: Color = Color(CardsColors.themeColor12.toULong()),
    textColor: Color = Color(CardsColors.themeColor12.toULong()),
    onClick: () -> Unit
) = CustomComposeButtonWithBorder(modifier, backgroundColor, buttonText, borderColor, textColor, onClick)

/**
 * Returns default when the given bit of defaults is set, otherwise value; for example defaults 2
 * with bit 2 picks default, while defaults 8 with bit 2 keeps value.
 */
private fun color(value: Long, defaults: Int, bit: Int, default: Long) = Color((if (defaults and bit != 0) default else value).toULong())

/** customComposeButton with an explicit composer; a set bit of defaults keeps that argument's default. */
fun customComposeButton(modifier: Modifier?, buttonColor: Long, buttonText: String, textColor: Long, onButtonClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose(changed) {
        // Each bit is 1 shifted by the parameter's position: modifier 1, buttonColor 2, buttonText
        // 4, textColor 8; buttonText has no default, so bit 4 is not read. A clear bit 1 with a
        // null modifier throws.
        CustomComposeButton(
            if (defaults and 1 != 0) Modifier else modifier!!,
            color(buttonColor, defaults, 2, CardsColors.themeColor12),
            buttonText,
            color(textColor, defaults, 8, CardsColors.themeColor07),
            onButtonClick,
        )
    }

fun customComposeButtonWithBorder(modifier: Modifier?, backgroundColor: Long, buttonText: String?, borderColor: Long, textColor: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose(changed) {
        // Bits 1, 2, 4, 8 and 16 cover modifier, backgroundColor, buttonText, borderColor and
        // textColor; bit 4 restores "submit".
        CustomComposeButtonWithBorder(
            if (defaults and 1 != 0) Modifier else modifier!!,
            color(backgroundColor, defaults, 2, CardsColors.themeColor07),
            if (defaults and 4 != 0) "submit" else buttonText!!,
            color(borderColor, defaults, 8, CardsColors.themeColor12),
            color(textColor, defaults, 16, CardsColors.themeColor12),
            onClick,
        )
    }

fun customContentComposeButton(modifier: Modifier?, backgroundColor: Long, borderColor: Long, onClick: (() -> Unit)?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose(changed) {
        // Bits 1, 2, 4 and 8 cover modifier, backgroundColor, borderColor and onClick; content is
        // called with the composer current when it runs and a changed value of 0.
        CustomContentComposeButton(
            if (defaults and 1 != 0) Modifier else modifier!!,
            color(backgroundColor, defaults, 2, CardsColors.themeColor07),
            color(borderColor, defaults, 4, CardsColors.themeColor12),
            if (defaults and 8 != 0) ({}) else onClick!!,
        ) { content(currentComposer, 0) }
    }
