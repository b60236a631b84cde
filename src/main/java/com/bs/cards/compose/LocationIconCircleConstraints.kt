/*
 * Constraint block built from the location icon and circle icon references. The screen content
 * applies it to the dashed divider and rebuilds it whenever either reference changes.
 */
package com.bs.cards.compose

import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.x_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.l0_2

// Links an element to the location icon and the circle icon.
class LocationIconCircleConstraints(
    private val refLocationIcon: g_2,
    private val refCircleIcon: g_2): (f_2)->Unit {

    /**
     * Three calls bind the scope's e, d and f to the location icon's e, b and d, and a fourth
     * binds g to the circle icon's c. Unlike the other blocks here, this one passes x_2.a() to a
     * rather than b.
     */
    override fun invoke(constrainScope: f_2) {
        d_2.t0(constrainScope.e, refLocationIcon.e, 0.0f, 6)
        l0_2.B(constrainScope.d, refLocationIcon.b, 0.0f, 6)
        l0_2.B(constrainScope.f, refLocationIcon.d, 0.0f, 6)
        d_2.t0(constrainScope.g, refCircleIcon.c, 0.0f, 6)
        constrainScope.a(x_2.a())
    }
}
