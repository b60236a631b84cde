package com.teltedex.driver.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** The year and the month (1 to 12) that the leave calendar grid shows. */
internal fun calendarYear(state: State<Int>): Int = state.value
internal fun calendarMonth(state: State<Int>): Int = state.value

/** A day of the month before or after the one shown: its number in grey; a click hands (day, month, year) on only when enabled. */
@Suppress("UNCHECKED_CAST")
fun ActionButton(day: Int, month: Int, year: Int, enabled: Boolean, onClick: (Int, Int, Int) -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Box(
            Modifier.aspectRatio(1f).padding(2.dp).clickable(enabled) { onClick(day, month, year) },
            contentAlignment = Alignment.Center
        ) {
            Text("$day", color = Color(0xFFBDBDBD), style = MaterialTheme.typography.bodyMedium)
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * A day of the month shown: its number in textColor on a light tint of backgroundColor, ringed in
 * borderColor, with the day type's icon (painter, described by text) in its corner; selected rings
 * it in textColor. A click hands (day, month, year) on only when enabled. A set bit of default keeps
 * that parameter's default, in parameter order from bit 0: selected false, backgroundColor the swap
 * day's green, borderColor and textColor none and the day's dark text, enabled false, no painter.
 */
@Suppress("UNCHECKED_CAST")
fun DayTypeLabel(
    text: String, day: Int, month: Int, year: Int, selected: Boolean, onClick: (Int, Int, Int) -> Unit,
    backgroundColor: Color, borderColor: Color, textColor: Color, enabled: Boolean, painter: Painter?,
    composer: Composer, changed: Int, changed1: Int, default: Int
) {
    val isSelected = default and 16 == 0 && selected
    val fill = if (default and 64 != 0) Color(0xFF8BC34A) else backgroundColor
    val ring = if (default and 128 != 0) Color.Transparent else borderColor
    val ink = if (default and 256 != 0) Color(0xFF1B1B1F) else textColor
    val clickable = default and 512 == 0 && enabled
    val icon = if (default and 1024 != 0) null else painter
    val content: @Composable () -> Unit = {
        Box(
            Modifier.aspectRatio(1f).padding(2.dp)
                .background(fill.copy(alpha = fill.alpha * 0.25f), CircleShape)
                .border(if (isSelected) 2.dp else 1.dp, if (isSelected) ink else ring, CircleShape)
                .clickable(clickable) { onClick(day, month, year) },
            contentAlignment = Alignment.Center
        ) {
            Text("$day", color = ink, style = MaterialTheme.typography.bodyMedium)
            if (icon != null) {
                Image(icon, text, Modifier.align(Alignment.TopEnd).size(10.dp))
            }
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
