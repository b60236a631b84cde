/*
 * Renders a success bottom sheet in Jetpack Compose: an icon, a bold message and one full-width
 * submit button on a panel with rounded top corners. invoke resolves each of its five parameters
 * from the bits of default. The fallbacks are a tick drawable, "Success!", a no-op action,
 * themeColor12 and "Done". It then lays out the column from top to bottom.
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.bs.cards.compose.buttons.customComposeButton
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors

/**
 * Bits 1, 2, 4, 8 and 16 of default correspond to icon, message, onSubmitClick, submitBtnColor and
 * btnText, in that order.
 */
internal class SuccessBottomSheetKtSuccessBottomSheet3(
    private val icon: Painter?,
    private val message: String,
    private val onSubmitClick: () -> Unit,
    private val submitBtnColor: Color,
    private val btnText: String,
    private val changed: Int,
    private val default: Int
) {
    /**
     * When bit 1 of default is clear, icon must be non-null, because it is unwrapped with !! and a
     * null throws NullPointerException. Example: default = 18 (2 + 16) shows the field's icon with
     * "Success!" and "Done", and keeps the field's action and color.
     */
    @Composable
    fun invoke(
        composer: Composer?,
        i: Int
    ) {
        // Bits of [default] mark arguments that take their default values
        val painter: Painter = if (default and 1 != 0) painterResource(R.drawable.ic_circle_tick_icon) else icon!!
        val message: String = if (default and 2 != 0) "Success!" else this.message
        // The fallback object does nothing, so with bit 4 set, tapping the button has no effect.
        val onSubmitClick: () -> Unit = if (default and 4 != 0) SuccessBottomSheetKtSuccessBottomSheet1 else this.onSubmitClick
        val submitBtnColor: Color = if (default and 8 != 0) Color(CardsColors.themeColor12.toULong()) else this.submitBtnColor
        val btnText: String = if (default and 16 != 0) "Done" else this.btnText
        Column(
            modifier =
            Modifier
                .background(
                    color = Color(CardsColors.themeColor07.toULong()),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .padding(start = 12.dp, top = 36.dp, end = 12.dp, bottom = 24.dp)
        ) {
            // The image and the message both get 24dp of start padding on top of the column's
            // 12dp, so their left edges line up.
            Image(
                painter = painter,
                contentDescription = "icon",
                modifier =
                    Modifier
                        .padding(start = 24.dp)
            )
            ComposeWidgets.spacerHeight(16f)
            Text(
                text = message,
                modifier = Modifier.padding(start = 24.dp),
                color = Color(CardsColors.themeColor17.toULong()),
                style = AppTypography.poppinsBold16()
            )
            ComposeWidgets.spacerHeight(40f)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // It uses fillMaxWidth rather than weight because it is the row's only child,
                // which leaves SpaceEvenly no spare space to share.
                customComposeButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonColor = submitBtnColor,
                    buttonText = btnText,
                    textColor = Color(CardsColors.themeColor07.toULong()),
                    onButtonClick = {
                        onSubmitClick()
                    },
                )
            }
        }
    }
}
