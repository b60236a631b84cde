/*
 * Constraint block for one element of a constraint layout. It pairs the scope's e with the first
 * address section's e, its d with the circle icon's d, and its f with the scope's c.d.
 */
package com.bs.cards.compose

import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.x_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.l0_2

class AddressSectionCircleConstraints(private val refAddressDataSection1: g_2,
                                      private val refCircleIcon: g_2): (f_2)->Unit {
    override fun invoke(constrainScope: f_2) {
        // Only this call and the next pass nonzero distances, 24f and 10f, and both pass 4 as the
        // last argument; the 0f call passes 6.
        d_2.t0(constrainScope.e, refAddressDataSection1.e, 24f, 4)
        l0_2.B(constrainScope.d, refCircleIcon.d, 10f, 4)
        l0_2.B(constrainScope.f, constrainScope.c.d, 0.0f, 6)
        constrainScope.b(x_2.a())
    }
}
