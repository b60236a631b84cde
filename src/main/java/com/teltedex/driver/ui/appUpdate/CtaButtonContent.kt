/*
 * Draws the label for one CTA button: the CTA text is stretched across the button, centred, at
 * 16sp. For kind 0 no colour is passed, so the text takes the style's colour or otherwise the
 * button's content colour. Every other kind colours the text with the accent.
 */
package com.teltedex.driver.ui.appUpdate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import colors.AppColors
import com.teltedex.driver.data.network.networkDto.response.appUpdate.UpdateCta
import com.bs.cards.ui.theme.AppTypography

/* Button (kind 0) and OutlinedButton (kind 1) content for a CTA. */
class CtaButtonContent(private val cta: UpdateCta, private val kind: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        val t = cta.text
        // The explicit 16sp overrides whatever size poppinsSemiBold16 sets.
        val textStyle = AppTypography.poppinsSemiBold16(MaterialTheme.typography)
        // Only exactly 0 takes this branch. Any other value, such as 2, renders like kind 1.
        if (kind == 0) {
            Text(text = t, modifier = Modifier.fillMaxWidth(), fontSize = 16.sp, textAlign = TextAlign.Center, style = textStyle)
        } else {
            Text(
                text = t,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.accent,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
}
