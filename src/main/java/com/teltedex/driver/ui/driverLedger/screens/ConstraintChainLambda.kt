/*
 * Supplies a constrainAs block positioned from two references. Variant 0 puts the child under
 * chainRef and stretches it to 8dp before referenceRef's start. Every other value lines the child
 * up against referenceRef's bottom and end.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * constrainAs block for a child placed relative to [chainRef] and [referenceRef];
 * [constraintType] selects which variant is applied.
 */
class ConstraintChainLambda(
    private val chainRef: ConstrainedLayoutReference,
    private val referenceRef: ConstrainedLayoutReference,
    private val constraintType: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (constraintType) {
            0 -> {
                scope.top.linkTo(chainRef.bottom)
                scope.start.linkTo(chainRef.start)
                scope.end.linkTo(referenceRef.start, margin = 8.dp)
                scope.width = Dimension.fillToConstraints
            }

            else -> {
                scope.top.linkTo(chainRef.top)
                scope.top.linkTo(referenceRef.bottom)
                // This branch sets no width, so the child keeps its own width and only its end
                // edge lines up with referenceRef's end.
                scope.end.linkTo(referenceRef.end)
            }
        }
    }
}
