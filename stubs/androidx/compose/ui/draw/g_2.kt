package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Joins the renamed Modifier.shadow(elevation, shape, clip) to the real one; a null shape is the default rectangle. */
object g_2 {
    @JvmStatic
    fun i(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, default: Int): Modifier =
        modifier.shadow(elevation.dp, shape ?: RectangleShape, clip)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
