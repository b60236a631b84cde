package app.graphics

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** The rounded corner shape under its shrunk name; a takes the corner size in percent. */
object h_2 {
    @JvmStatic
    fun a(percent: Int): Shape = RoundedCornerShape(percent)
}
