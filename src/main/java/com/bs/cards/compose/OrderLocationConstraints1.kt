/*
 * Constraint block that pins an element's top and start edges to the parent's, kept as a stateless
 * singleton. The location icon in OrderLocationInfoConstraintContent uses it.
 */
package com.bs.cards.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.x_2

object OrderLocationConstraints1 : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent

        constrainAs.top.linkTo(parent.top)
        constrainAs.start.linkTo(parent.start)
        constrainAs.b(x_2.a())
    }
}
