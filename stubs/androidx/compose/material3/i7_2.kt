package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Joins the renamed Surface call to material3's Surface, colours as packed values; bits of default
 * keep a parameter's default: 1 modifier, 2 shape, 4 color, 8 contentColor, 16 and 32 the
 * elevations, 64 border.
 */
object i7_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, *>,
        composer: Composer, changed: Int, default: Int
    ) {
        val body: @Composable () -> Unit = {
            val surfaceColor = if (default and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (default and 1 != 0) Modifier else modifier!!,
                shape = if (default and 2 != 0) RectangleShape else shape!!,
                color = surfaceColor,
                contentColor = if (default and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation = if (default and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (default and 32 != 0) 0.dp else shadowElevation.dp,
                border = if (default and 64 != 0) null else border,
            ) { content.invoke(currentComposer, 0) }
        }
        // Only bits 1 to 3 of changed are passed on. The content lambda is always called with
        // changed flags of 0, whatever the caller passed.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
