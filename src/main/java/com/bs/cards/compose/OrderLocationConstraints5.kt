/*
 * Constraint block for the drop address section. It is placed 24dp below the pickup section,
 * starts 10dp after the circle icon's end and ends at the parent's end.
 */
package com.bs.cards.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.x_2

class OrderLocationConstraints5(
    private val refAddressDataSection1: ConstrainedLayoutReference,
    private val refCircleIcon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // The circle icon's top follows this section's top (OrderLocationConstraints3), so this
        // 24dp margin also sets how far the drop icon sits below the pickup section.
        constrainAs.top.linkTo(refAddressDataSection1.bottom, margin = 24.dp)
        constrainAs.start.linkTo(refCircleIcon.end, margin = 10.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.b(x_2.a())

    }
}
