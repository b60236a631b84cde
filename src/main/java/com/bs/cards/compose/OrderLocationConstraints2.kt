/*
 * Constraint block for the dashed divider. Linking both start and end to the location icon centres
 * the divider horizontally on that icon, and linking top and bottom places it vertically between
 * the location icon and the circle icon.
 */
package com.bs.cards.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.x_2

class OrderLocationConstraints2(
    private val refLocationIcon: ConstrainedLayoutReference,
    private val refCircleIcon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(refLocationIcon.bottom)
        constrainAs.start.linkTo(refLocationIcon.start)
        constrainAs.end.linkTo(refLocationIcon.end)
        // Because top and bottom are anchored to two different icons, the divider's vertical
        // position follows the gap between them when either icon moves.
        constrainAs.bottom.linkTo(refCircleIcon.top)
        constrainAs.a(x_2.a())
    }
}
