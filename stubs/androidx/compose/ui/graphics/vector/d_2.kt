package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Joins the renamed ImageVector.Builder to the served Compose ui, with its Dp sizes and Color tint
 * as plain values (Java cannot call the real constructor); mask bit 32 keeps the default tint.
 * d() is build(), c(builder, nodes, fill) is addPath with a fill brush.
 */
class d_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int
) {
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror
    )

    fun d(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun c(builder: d_2, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}
