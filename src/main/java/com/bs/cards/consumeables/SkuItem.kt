/*
 * Draws one rounded list row that shows a name on the left and a value badge on the right, each
 * paired with an icon. The outer Row's modifier chain is built step by step, so whether the row
 * handles taps depends on isClickAble. Missing icons are replaced by bundled drawables, and every
 * colour comes from a numeric theme constant converted through toULong into Color.
 */
package com.bs.cards.consumeables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.poppinsMedium12
import com.bs.cards.ui.theme.poppinsSemiBold14

@Composable
fun SkuItem(
    leadIngIcon: Painter? = null,
    trailIcon: Painter? = null,
    itemName: String = "MCB",
    valueName: String = "0",
    bgColor: Color = Color(CardsColors.themeColor27.toULong()),
    isClickAble: Boolean = true,
    onItemClicked: () -> Unit = {}
) {
    // Background comes first so the rounded shape is painted, then clip bounds every later
    // modifier, including the tap ripple, to the same 8dp corners.
    var rowModifier: Modifier = Modifier.Companion.
        background(color = bgColor, shape = RoundedCornerShape(8.dp)).
        clip(RoundedCornerShape(8.dp))
    // Only clickable items react to taps
    if (isClickAble) {
        // Appended after clip, so the ripple stays inside the rounded corners.
        rowModifier = rowModifier.clickable { onItemClicked() }
    }

    // Padding is added after clickable, so the 8dp inset still counts as tappable; SpaceBetween
    // pins the name group to the start and the value group to the end.
    Row(
        modifier = rowModifier.padding(8.dp).fillMaxWidth(),
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.Companion.wrapContentWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp,
                Alignment.Companion.Start
            )
        ) {
            // A null leadIngIcon falls back to the ic_stock drawable.
            Image(
                painter = leadIngIcon ?: painterResource(R.drawable.ic_stock),
                contentDescription = "image description",
                contentScale = ContentScale.Companion.Fit
            )
            Text(
                text =itemName,
                color = Color(CardsColors.themeColor17.toULong()),
                style = MaterialTheme.typography.poppinsSemiBold14
            )
        }
        Row( modifier = Modifier.Companion.wrapContentWidth(), horizontalArrangement =  Arrangement.spacedBy(8.dp,
            Alignment.Companion.CenterHorizontally)) {
            // Background precedes padding, so the badge colour also fills the 12dp by 4dp inset
            // around the value text.
            Text(
                modifier = Modifier.background(color = Color(CardsColors.themeColor22.toULong()), shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp), // Padding with horizontal = 12 and vertical = 4
                text = valueName,
                color = Color(CardsColors.themeColor17.toULong()),
                style = MaterialTheme.typography.poppinsMedium12
            )
            // A null trailIcon falls back to the chevron drawable.
            Image(
                painter = trailIcon ?: painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = "image description",
                contentScale = ContentScale.Companion.Fit
            )
        }
    }

}
