package com.bs.cards.compose.dynamicCard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A click with no ripple or other indication. */
fun Modifier.noInteractionClick(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** The cards' plain click, with the default indication. */
fun Modifier.customClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
