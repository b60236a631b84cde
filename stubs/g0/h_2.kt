package g0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Joins the renamed RoundedCornerShape builders (foundation.shape) to the real ones; sizes in dp. */
object h_2 {
    /** RoundedCornerShape(size): every corner rounded alike. */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd): the two top corners rounded, the bottom ones square. */
    @JvmStatic fun b(topStart: Float, topEnd: Float): RoundedCornerShape = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}
