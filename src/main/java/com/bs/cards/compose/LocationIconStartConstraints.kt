/*
 * Constraint block that needs no reference: it reads only the scope's own c, so a single object
 * can serve every call.
 */
package com.bs.cards.compose

import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.x_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.l0_2

// Links the location icon to the parent's anchors.
object LocationIconStartConstraints: (f_2)->Unit {
    override fun invoke(constrainScope: f_2) {
        // Both calls take fields of parent at distance 0f, then x_2.a() goes to b.
        val parent = constrainScope.c
        d_2.t0(constrainScope.e, parent.c, 0.0f, 6)
        l0_2.B(constrainScope.d, parent.b, 0.0f, 6)
        constrainScope.b(x_2.a())
    }
}
