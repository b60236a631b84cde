/*
 * Constraint block that holds one reference. It pairs the scope's e with that reference's c and
 * its d with the scope's c.b, both at 0f, then passes x_2.a() to b. The screen content builds it
 * from helper2.
 */
package com.bs.cards.compose

import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.x_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.l0_2

class AddressSectionConstraints(private val refAddressDataSection2: g_2): (f_2)->Unit {
    override fun invoke(constrainScope: f_2) {
        d_2.t0(constrainScope.e, refAddressDataSection2.c, 0.0f, 6)
        l0_2.B(constrainScope.d, constrainScope.c.b, 0.0f, 6)
        constrainScope.b(x_2.a())
    }
}
