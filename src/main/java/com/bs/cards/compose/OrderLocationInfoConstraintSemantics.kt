/*
 * Semantics block that assigns the ConstraintLayout measurer to the designInfoProvider semantics
 * property, which exposes the layout's design information through the node's semantics.
 */
package com.bs.cards.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class OrderLocationInfoConstraintSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
