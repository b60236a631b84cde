package com.google.firebase.crashlytics.internal.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * Helpers the shrinker merged into this package, used by the ticket form: M parses a colour and c
 * draws an attached file's row.
 */

/** The colour a "#RRGGBB" or "#AARRGGBB" string names (android.graphics.Color.parseColor). */
fun M(hex: String): Color = Color(android.graphics.Color.parseColor(hex))

/** An attached file's row: its name, and a remove mark that calls onRemove. */
@Composable
fun c(modifier: Modifier, fileName: String, onRemove: () -> Unit) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = fileName, modifier = Modifier.weight(1f), color = Color.White)
        Text(text = "\u2715", modifier = Modifier.clickable { onRemove() }, color = Color.White)
    }
}
