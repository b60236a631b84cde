/*
 * Constraint block that depends only on the location icon. The scope's e follows the icon's c, its
 * d follows the icon's d at 10f, and its f follows the scope's c.d. The screen content applies it
 * to endOfInput.
 */
package com.bs.cards.compose

import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.x_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.l0_2

class LocationIconDividerConstraints(private val refLocationIcon: g_2): (f_2)->Unit {
    override fun invoke(constrainScope: f_2) {
        d_2.t0(constrainScope.e, refLocationIcon.c, 0.0f, 6)
        l0_2.B(constrainScope.d, refLocationIcon.d, 10f, 4)
        l0_2.B(constrainScope.f, constrainScope.c.d, 0.0f, 6)
        constrainScope.b(x_2.a())
    }
}
