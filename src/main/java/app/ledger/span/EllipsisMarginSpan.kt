/*
 * Draws nothing and reserves no margin, so its only effect is on the canvas: when the line being
 * drawn is the layout's last line and that line is ellipsized, the canvas is translated
 * horizontally by the sum of the values s_2.z and s_2.A return for that layout, line and paint.
 */
package app.ledger.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import androidx.camera.core.impl.utils.s_2

/**
 * A [LeadingMarginSpan] which moves the line to make room for an ellipsis character when the last line is ellipsized.
 */
internal class EllipsisMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Both the layout and the paint are needed to find the line and compute the shift, so
        // without either the method does nothing.
        if (layout != null && paint != null) {
            val line = layout.getLineForOffset(start)
            // The line is located from the span's start offset, and the shift applies only when it
            // is the final line and has at least one ellipsized character.
            if (line == layout.lineCount - 1 && layout.getEllipsisCount(line) > 0) {
                val leftShift = s_2.z(layout, line, paint) + s_2.A(layout, line, paint)
                // A zero sum leaves the canvas untouched.
                val shiftIsNotZero = leftShift != 0.0f
                if (shiftIsNotZero) {
                    canvas!!.translate(leftShift, 0.0f)
                }
            }
        }
    }

    /**
     * The margin is always zero, so text is never indented and only the canvas shift moves it.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0
}
