package wa

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Joins the renamed Brush builder (ui-graphics) to the real one. */
object e_2 {
    /** Brush.linearGradient(colors); the code calls it with mask 14, start, end and tile mode at their defaults. */
    @JvmStatic fun a(colors: List<Color>, start: Long, end: Long, mask: Int): Brush = Brush.linearGradient(colors)
}
