/*
 * Supplies a reusable constrainAs block that places a child either to the left of the reference
 * element or to its right, chosen by an integer variant. Variants 0, 1, 3 and 5 pin the child to
 * the parent's top-start corner and stretch it up to the reference's start edge. Any other value
 * sits the child beside the reference, matching its height.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * constrainAs block for a child placed next to [referenceRef];
 * [constraintType] selects which variant is applied.
 */
class ConstraintBlockLambda(
    private val referenceRef: ConstrainedLayoutReference,
    private val constraintType: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (constraintType) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                // Only variant 0 uses a 4dp gap before the reference, while variants 1, 3 and 5
                // use 6dp.
                scope.end.linkTo(referenceRef.start, margin = 4.dp)
                scope.width = Dimension.fillToConstraints
            }

            1, 3, 5 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(referenceRef.start, margin = 6.dp)
                scope.width = Dimension.fillToConstraints
            }

            else -> {
                // Linking both top and bottom to the reference, with fillToConstraints height,
                // makes the child exactly as tall as the reference.
                scope.top.linkTo(referenceRef.top)
                scope.start.linkTo(referenceRef.end, margin = 6.dp)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(referenceRef.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }
        }
    }
}
