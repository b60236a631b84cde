package com.bs.cards.compose.dynamicCard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.bs.cards.ui.theme.poppinsMedium12

/** A click with no ripple or other indication. */
fun Modifier.noInteractionClick(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** The cards' plain click, with the default indication. */
fun Modifier.customClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** A chip of a card row: its text on its background, both in the chip's colours. */
@androidx.compose.runtime.Composable
fun TextChip(chip: com.bs.cards.compose.model.ChipsView) {
    androidx.compose.material3.Text(
        text = chip.text,
        color = com.google.firebase.crashlytics.internal.common.f_2.M(chip.style?.color),
        style = androidx.compose.material3.MaterialTheme.typography.poppinsMedium12,
        modifier = Modifier
            .background(com.google.firebase.crashlytics.internal.common.f_2.M(chip.style?.bgColor), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}
