/*
 * Renders a confirmation bottom sheet in Jetpack Compose: a panel with rounded top corners, a
 * header with a close icon, a description, and a row holding an optional bordered negative button
 * and a filled submit button. The class keeps every argument as a field. invoke first resolves the
 * defaultable arguments from the bits of default, then lays out the column. The close icon and the
 * negative button share one cancel callback, and the submit button runs the submit callback.
 */
package com.bs.cards.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.bs.cards.compose.buttons.customComposeButton
import com.bs.cards.compose.buttons.customComposeButtonWithBorder
import com.bs.cards.compose.dynamicCard.noInteractionClick
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors

/**
 * Header and description have no default bit and always come from the fields. The six later
 * parameters map to bits 4 through 128 of default, in declaration order.
 */
internal class BottomSheetKtBottomSheet4(
    private val header: String,
    private val description: String,
    private val hasCancelOrBackButton: Boolean,
    private val onCancelClick: () -> Unit,
    private val onSubmitClick: () -> Unit,
    private val submitBtnColor: Color,
    private val positiveBtnText: String,
    private val negativeBtnText: String,
    private val changed: Int,
    private val default: Int
) {
    /**
     * Layout reads the resolved locals rather than the fields, so a set bit overrides whatever the
     * field holds. Example: default = 40 (8 + 32) uses the no-op cancel action and themeColor12,
     * while the button flag, the submit action and both labels come from the fields.
     */
    @Composable
    fun invoke(
        composer: Composer?,
        i: Int
    ) {
        // Bits of [default] mark arguments that take their default values
        val hasCancelOrBackButton: Boolean = if (default and 4 != 0) true else this.hasCancelOrBackButton
        // The fallback BottomSheetKtBottomSheet1 does nothing, so with bit 8 set neither the close
        // icon nor the negative button reacts.
        val onCancelClick: () -> Unit = if (default and 8 != 0) BottomSheetKtBottomSheet1 else this.onCancelClick
        val onSubmitClick: () -> Unit = if (default and 16 != 0) BottomSheetKtBottomSheet2 else this.onSubmitClick
        val submitBtnColor: Color = if (default and 32 != 0) Color(CardsColors.themeColor12.toULong()) else this.submitBtnColor
        // With bit 64 or 128 set, the matching button gets an empty label.
        val positiveBtnText: String = if (default and 64 != 0) "" else this.positiveBtnText
        val negativeBtnText: String = if (default and 128 != 0) "" else this.negativeBtnText
        Column(
            modifier =
            Modifier
                .background(
                    color = Color(CardsColors.themeColor07.toULong()),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 24.dp)
        ) {
            // weight(1f) gives the header all the width the close icon leaves, which pushes the
            // icon to the row's end. The 20dp end padding keeps a long header off the icon.
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = header,
                    modifier =
                    Modifier
                        .weight(1f)
                        .padding(end = 20.dp),
                    color = Color(CardsColors.themeColor17.toULong()),
                    style = AppTypography.poppinsBold20()
                )
                Image(
                    painter = painterResource(R.drawable.ic_gray_rounded_close),
                    contentDescription = "cross icon",
                    modifier =
                    Modifier.noInteractionClick {
                        // This is the same callback as the negative button, so closing through the
                        // icon and cancelling behave alike.
                        onCancelClick()
                    }
                )
            }
            ComposeWidgets.spacerHeight(25f)
            Text(
                text = description,
                color = Color(CardsColors.themeColor17.toULong()),
                style = AppTypography.poppinsMedium16()
            )
            ComposeWidgets.spacerHeight(25f)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // When false, only the submit button is laid out, and its weight(1f) then spans
                // the whole row.
                if (hasCancelOrBackButton) {
                    customComposeButtonWithBorder(
                        modifier = Modifier.weight(1f),
                        buttonText = negativeBtnText,
                        onClick = {
                            onCancelClick()
                        },
                    )
                    // The gap sits inside the branch, so a lone submit button gets no leading
                    // space.
                    ComposeWidgets.spacerWidth(16f)
                }
                customComposeButton(
                    modifier = Modifier.weight(1f),
                    buttonColor = submitBtnColor,
                    buttonText = positiveBtnText,
                    textColor = Color(CardsColors.themeColor07.toULong()),
                    onButtonClick = {
                        onSubmitClick()
                    },
                )
            }
        }
    }
}
