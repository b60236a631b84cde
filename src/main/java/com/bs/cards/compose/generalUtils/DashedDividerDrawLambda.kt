/*
 * Draw lambda that outlines a DrawScope's bounds as a dashed rectangle, taking thickness, color,
 * dash intervals and phase from its caller.
 */
package com.bs.cards.compose.generalUtils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

import kotlin.jvm.functions.Function1

class DashedDividerDrawLambda(private val thickness:Dp,
                              private val color:Color,
                              private val intervals:FloatArray,
                              private val phase:Float):
    Function1<DrawScope, Unit> {
    // Strokes the canvas bounds with a dashed line of the given thickness.
    override fun invoke(p1: DrawScope) {
        p1.run {
            drawRect(
                color = color,
                style = Stroke(
                    width = thickness.toPx(),
                    pathEffect = PathEffect.dashPathEffect(intervals = intervals, phase = phase)
                )
            )
        }
    }

}
