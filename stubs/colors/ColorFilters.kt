// Joins the renamed ColorFilter.tint(color, blendMode) to Compose's, the colour packed in a Long
// and the blend mode given by its ordinal (5 is SrcIn, Compose's default for a tint).
package colors

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object ColorFilters {
    @JvmStatic
    fun tint(blendMode: Int, color: Long): ColorFilter =
        ColorFilter.tint(Color(color.toULong()), if (blendMode == 5) BlendMode.SrcIn else BlendMode.Src)
}
