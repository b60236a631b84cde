/*
 * Occupies zero width and draws nothing, but getSize sizes the line from the paint's font metrics.
 * heightPx and ascentPx throw until getSize has run at least once, because that call sets the
 * laidOut flag. getSize also keeps the paint's metrics in fontMetrics and copies them into the
 * line's metrics.
 */
package app.ledger.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A [ReplacementSpan] that only reserves room in the line and draws nothing.
 */
internal class PlaceholderSpan : ReplacementSpan() {

    /**
     * Assigned only in getSize, so reading it earlier throws.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt

    var heightPx = 0
        get() = if (laidOut) field else throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        private set

    var ascentPx = 0
        get() = if (laidOut) field else throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        private set

    private var laidOut = false // state guard

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        laidOut = true

        paint.textSize // value is not used
        fontMetrics = paint.fontMetricsInt

        // Metrics are rejected unless descent is below ascent; for example, ascent -20 with
        // descent 5 passes.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")
        }

        // ceil(0f) is 0, so both stored sizes are always 0.
        heightPx = ceil(0f).toInt()
        ascentPx = ceil(0f).toInt()

        fm?.apply {
            // Start from the paint's own metrics.
            ascent = fontMetrics.ascent
            descent = fontMetrics.descent
            leading = fontMetrics.leading

            // Raise the ascent so the span fits above the baseline.
            if (ascent > -ascentPx) {
                // With ascentPx at 0 the condition becomes ascent > 0, so only a positive ascent
                // is clamped to 0; the usual negative ascent stays unchanged.
                ascent = -ascentPx
            }

            // top and bottom are widened so they reach at least as far as the adjusted ascent and
            // descent.
            top = min(fontMetrics.top, ascent)
            bottom = max(fontMetrics.bottom, descent)
        }

        // A ReplacementSpan returns its width here; heightPx is 0, so the span takes no horizontal
        // room.
        return heightPx
    }
}
