package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.bs.cards.compose.generalUtils.compose

/** Joins the renamed Image composable to the real one. */
object i_2 {
    /** Modifier.background(color, shape), the colour packed in a Long. */
    @JvmStatic
    fun g(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter);
     * a bit set in defaults (8 alignment, 16 contentScale, 32 alpha, 64 colorFilter) or a null
     * argument takes Image's own default.
     */
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int
    ) = composer.compose(changed) {
        Image(
            painter, contentDescription, modifier ?: Modifier,
            if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            if (defaults and 32 != 0) 1f else alpha,
            if (defaults and 64 != 0) null else colorFilter
        )
    }

    /** Modifier.background(color) with the default rectangle shape. */
    @JvmStatic fun h(modifier: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.Modifier =
        modifier.background(color)

    /** Modifier.background(color), the colour packed in a Long. */
    @JvmStatic fun h(modifier: androidx.compose.ui.Modifier, color: Long): androidx.compose.ui.Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()))

    /** Modifier.clickable(onClick), the click handed on as a plain Function0. */
    @JvmStatic fun n(modifier: Modifier, onClick: kotlin.jvm.functions.Function0<*>): Modifier = modifier.clickable { onClick.invoke() }

    /** Modifier.border(width, color, shape): width in dp, the colour packed in a Long. */
    @JvmStatic fun i(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** Modifier.background(brush, shape, alpha). */
    @JvmStatic fun e(alpha: Float, modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(brush, shape, alpha)
}
