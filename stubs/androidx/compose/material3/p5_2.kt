package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object p5_2 {
    /**
     * The indeterminate CircularProgressIndicator with its default mask: bit 0 modifier, 1 color,
     * 2 stroke width, 3 track colour, 4 cap.
     */
    @JvmStatic
    fun c(strokeWidth: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) {
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (default and 1 != 0) Modifier else modifier ?: Modifier,
                color = if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Butt.takeIf { strokeCap == 0 } ?: if (strokeCap == 1) StrokeCap.Round else StrokeCap.Square,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
