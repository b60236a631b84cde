/*
 * Constraint block for the drop-point circle icon. Its top aligns with the top of the second
 * address section and its start with the parent's start, so the icon stays level with the drop
 * address.
 */
package com.bs.cards.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.x_2

class OrderLocationConstraints3(
    private val refAddressDataSection2: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(refAddressDataSection2.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.b(x_2.a())
    }
}
