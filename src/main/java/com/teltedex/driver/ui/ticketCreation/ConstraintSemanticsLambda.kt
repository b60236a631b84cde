package com.teltedex.driver.ui.ticketCreation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Exposes the layout's measurer as design info in its semantics.
 */
class ConstraintSemanticsLambda(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Setting the measurer here lets tooling read this constraint layout's design info through
        // semantics.
        semantics.designInfoProvider = measurer
    }
}
