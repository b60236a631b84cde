/*
 * c and z() start from the bare Modifier, so no caller's chain is extended.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Joins the renamed size modifiers to the real ones. */
object o1_2 {
    @JvmField val c: Modifier = Modifier.fillMaxWidth()
    @JvmStatic fun d(modifier: Modifier): Modifier = modifier.fillMaxHeight()
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun r(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun v(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun x(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    @JvmStatic fun z(): Modifier = Modifier.fillMaxSize()
}
