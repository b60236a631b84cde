/*
 * Constraint block for the pickup address section. Its top aligns with the location icon's top,
 * its start sits 10dp after the icon's end, and its end reaches the parent's end, placing the text
 * beside the icon.
 */
package com.bs.cards.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.x_2

class OrderLocationConstraints4(
    private val refLocationIcon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(refLocationIcon.top)
        constrainAs.start.linkTo(refLocationIcon.end, margin = 10.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.b(x_2.a())
    }
}
