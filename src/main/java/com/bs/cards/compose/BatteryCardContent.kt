/*
 * Renders one battery row: a leading icon, then the text taking the spare width. A trailing icon
 * appears only when isRemovable is true, and a tap on it reports this row's itemIndex through
 * onRemove.
 */
package com.bs.cards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.bs.cards.compose.dynamicCard.customClickable
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors

/**
 * Both icon defaults are resolved with painterResource during composition. onRemove defaults to
 * BatteryCardRemoveNoOp, so a removable row given no callback ignores taps.
 */
@Composable
        internal fun BatteryCardContent(
    text: String,
    itemIndex: Int,
    isRemovable: Boolean = false,
    onRemove: (Int) -> Unit = BatteryCardRemoveNoOp,
    leadingIcon: Painter = painterResource(R.drawable.ic_scanned_battery),
    trailingIcon: Painter = painterResource(R.drawable.ic_white_rounded_close)
                                       )
{
    // Background precedes padding, so the rounded card colour covers the 8dp inset.
    // CardsColors.cardBackground goes through toULong into Color's constructor, which reads it as
    // Compose's packed colour value. spacedBy puts 12dp between neighbouring children, with either
    // two or three of them shown.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(CardsColors.cardBackground.toULong()), RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
       )
    {
        Image(painter = leadingIcon, contentDescription = "battery", modifier = Modifier.size(24.dp))
        // weight(1f) gives the text all the width left after the fixed 24dp icons, which keeps the
        // close icon at the right edge.
        Text(text = text, modifier = Modifier.weight(1f), style = AppTypography.poppinsSemiBold16(MaterialTheme.typography))

        if (isRemovable)
        {
            Image(
                painter = trailingIcon,
                contentDescription = "battery",
                modifier = Modifier
                    .size(24.dp)
                    .customClickable {
                        // The index is not computed here; the itemIndex the caller passed for this
                        // row is handed back unchanged.
                        onRemove(itemIndex)
                    })
        }
    }
}
