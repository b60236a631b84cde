/*
 * Semantics lambda that passes the scope it receives and the stored b0_2 measurer to f0.a on each
 * call.
 */
package com.bs.cards.compose

import androidx.compose.ui.semantics.v_2
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.f0

// Semantics block of the card's constraint layout.
class LocationWithAddressConstraintSemantics(private val measurer: b0_2): (v_2)->Unit {
    override fun invoke(semanticsScope: v_2) {
        f0.a(semanticsScope, measurer)
    }
}
