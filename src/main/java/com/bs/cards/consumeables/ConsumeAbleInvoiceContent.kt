/*
 * Draws one tappable invoice card: a header with the invoice number, a coloured status pill and a
 * trailing arrow, then an optional proof-missing banner, then a bordered key/value row. All text,
 * colours and the missing-proof flag come from parameters, and the card holds no state of its own.
 * A tap reports the card's index through onItemClicked, so a list can share one callback across
 * cards. isDeliveryProofMissing controls both the arrow's tint and whether the banner view is
 * inserted.
 */
package com.bs.cards.consumeables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.teltedex.driver.R
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.keyLabelStyle
import com.bs.cards.ui.theme.poppinsBold14
import com.bs.cards.ui.theme.poppinsBold16

/**
 * Every parameter has a default, so the card can be rendered with no arguments, and the default
 * click callback ignores the index.
 */
@Composable
fun ConsumeAbleInvoice(
    index: Int = 0,
    invoiceText: String = "INV34780R80",
    statusText: String = "pending",
    statusTextColor: Color = Color(CardsColors.themeColor25.toULong()),
    statusBgColor: Color = Color(CardsColors.themeColor26.toULong()),
    keyText: String = "Last updated on",
    valueText: String = "05 Aug, 11:32 AM",
    isDeliveryProofMissing: Boolean = false,
    onItemClicked: (Int) -> Unit = ItemClickNoOp
) {
    // Modifier order matters here. The background is drawn first, and the clip then bounds the
    // click ripple to the 8dp rounded shape. Padding comes after clickable, so the whole padded
    // area reacts to taps. remember keys the click lambda on the callback and the index, so the
    // same lambda is reused until either changes; for index 3, a tap calls onItemClicked(3).
    Column(
        modifier = Modifier
            .background(Color(CardsColors.themeColor22.toULong()), RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = remember(onItemClicked, index) { { onItemClicked(index) } })
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Grouping the invoice text and the pill in their own row keeps them together at the
            // start, while the outer SpaceBetween pushes the arrow to the far end.
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = invoiceText,
                    color = Color(CardsColors.themeColor17.toULong()),
                    style = MaterialTheme.typography.poppinsBold16
                )
                ComposeWidgets.spacerWidth(12.dp)
                // The background is applied before the padding, so the pill colour fills the 8dp
                // and 4dp padding around the status text.
                Text(
                    text = statusText,
                    modifier = Modifier
                        .wrapContentSize()
                        .background(statusBgColor, RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = statusTextColor,
                    style = MaterialTheme.typography.poppinsBold14
                )
            }
            // The arrow is tinted differently while the delivery proof is missing
            Image(
                painter = painterResource(R.drawable.ic_arrow_forward_icon_blue),
                contentDescription = "image description",
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(
                    if (!isDeliveryProofMissing) Color(CardsColors.themeColor11.toULong()) else Color(CardsColors.themeColor15.toULong())
                )
            )
        }
        ComposeWidgets.spacerHeight(12.dp)
        if (isDeliveryProofMissing) {
            // The factory runs when the banner first enters composition, and the view leaves the
            // tree when the flag turns false. Without the banner, the two spacers leave a 25dp gap
            // (12 + 13).
            AndroidView(factory = ProofMissingViewFactory)
        }
        ComposeWidgets.spacerHeight(13.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color(0xFFECEDFA), RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = keyText,
                color = Color(CardsColors.themeColor16.toULong()),
                style = MaterialTheme.typography.keyLabelStyle
            )
            // No style is passed here, so the value uses the ambient text style rather than
            // keyLabelStyle.
            Text(
                text = valueText,
                modifier = Modifier.wrapContentSize(),
                color = Color(CardsColors.themeColor17.toULong())
            )
        }
    }
}
