/*
 * The mask is an extra argument the library's padding modifiers lack: bit 1 zeroes start or
 * horizontal, 2 top or vertical, 4 end, 8 bottom.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Joins the renamed padding modifiers to the real ones; a set bit of the mask keeps that side's default 0. */
object b_2 {
    @JvmStatic fun q(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun q(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
    @JvmStatic fun r(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    @JvmStatic fun s(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** Spacer(modifier), called with an explicit composer. */
    @JvmStatic fun d(modifier: Modifier, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
}
