/*
 * Wraps a Measurer as a one-argument semantics lambda; each call passes the receiver and the
 * stored measurer on to f0.a.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.f0
import kotlin.jvm.internal.Lambda

class BsDetailSheetSemanticsLambda(private val measurer: Measurer) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        f0.a(semantics, measurer)
    }
}
