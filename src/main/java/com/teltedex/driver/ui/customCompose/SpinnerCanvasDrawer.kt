/*
 * Draws a twelve-spoke spinner into a DrawScope. First a full ring of rounded bars is drawn in
 * Primary at 70% alpha, then four bars in the given color are drawn on top at positions taken from
 * angleState. The color field tints only those four bars.
 */
package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import theme.Primary

class SpinnerCanvasDrawer(
    val angleState: State<Float>,
    val color: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        val width = p1.size.width
        val height = p1.size.height
        // A bar takes 30% of the width and an eighth of the height, and its corner radius is half
        // the smaller side, giving rounded ends. For a 100 by 100 area, the bar is 30 by 12.5 with
        // a radius of 6.25, spanning x from 70 to 100 and centered vertically. Rotation about the
        // center sweeps it around.
        val itemWidth = p1.size.width * 0.3f
        val itemHeight = p1.size.height / 8
        val cornerRadius = (if (itemWidth > itemHeight) itemHeight else itemWidth) / 2

        // Draw a faint spoke every 30 degrees around the center
        for (i in 0 until 360 step 30) {
            p1.rotate(i.toFloat()) {
                drawRoundRect(
                    color = Primary.copy(alpha = 0.7f),
                    topLeft = Offset(width - itemWidth, (height - itemHeight) / 2),
                    size = Size(itemWidth, itemHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            }
        }

        // Draw four highlighted spokes following the current angle
        val step = 360f / 12
        for (i in 1..4) {
            // The angle value is truncated and used as a spoke index, so bars do not move
            // smoothly. For a value of 2.7, the index is 2 and bars land at 90, 120, 150 and 180
            // degrees. Alpha runs 0.4, 0.6, 0.8 and 1.0, so the clamp never cuts it.
            p1.rotate((angleState.value.toInt() + i) * step) {
                drawRoundRect(
                    color = color.copy(
                        alpha = (i * 0.2f + 0.2f).coerceIn(
                            0f,
                            1f
                        )
                    ), // Adjust alpha for varying transparency
                    topLeft = Offset(width - itemWidth, (height - itemHeight) / 2),
                    size = Size(itemWidth, itemHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            }
        }
    }
}
