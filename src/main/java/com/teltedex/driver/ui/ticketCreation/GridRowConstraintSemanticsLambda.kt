/*
 * Semantics block that hands its receiver and the stored Measurer to constraintlayout's f0.a and
 * does nothing else.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

class GridRowConstraintSemanticsLambda(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        androidx.constraintlayout.compose.f0.a(p1, measurer)
    }
}
