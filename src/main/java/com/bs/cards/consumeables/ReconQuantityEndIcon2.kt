/*
 * Draws the same tinted icon_right end icon as ReconQuantityEndIcon1, with identical resource,
 * description and color.
 */
package com.bs.cards.consumeables

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.teltedex.driver.R
import com.bs.cards.ui.theme.CardsColors
import com.bumptech.glide.d_2

internal object ReconQuantityEndIcon2 {
    @Composable
    operator fun invoke() {
        // "end icon" is the content description that accessibility services read aloud.
        Icon(d_2.J0(R.drawable.icon_right), "end icon", tint = Color(CardsColors.themeColor11.toULong()))
    }
}
