/*
 * Draws the customer-support card with one function object whose invoke takes a scope, the
 * Composer and an Int of change flags, and picks its body by caseIndex. Any caseIndex other than 0
 * lays out a column that holds a card followed by a spacer. It hands the card a new caseIndex-0
 * instance built from the same state and onAction. Case 0 then calls the lazy a.b with item
 * content from a case-0 CustomerSupportLambda. That content is kept in the composer and is rebuilt
 * only when f returns true for state or onAction, or when L() returns retrofit2.a.g. Both branches
 * return Unit.
 */
package com.teltedex.driver.ui.customerSupport

import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.a3_2
import androidx.compose.runtime.d2_2
import androidx.compose.ui.layout.s_2
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bs.cards.ui.theme.CardsColors
import kotlinx.coroutines.g0_2

class CustomerSupportCardContent(
    val state: a3_2<*>,
    val onAction: (Any?) -> Any?,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is a w_2 for case 0 and a y0_2 otherwise, p2 the Composer and p3 a Number; a value of
     * another type makes its cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = androidx.compose.ui.l_2.a
        when (caseIndex) {
            0 -> {
                p1 as w_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed = 16, 16 and 0x51 is 16, so if A() is also true only Q() runs and
                // a.b is not called; changed = 17 gives 17, and the else branch runs.
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.l_2).A()) {
                    composer.Q()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.l_2
                    composerImpl.X(-221986366)
                    // Kotlin's or on Booleans does not short-circuit, so f is called on both state
                    // and onAction every time, even when the first call already returns true.
                    val invalid = composerImpl.f(state) or composerImpl.f(onAction)
                    var listContent = composerImpl.L()
                    // When either f call returned true or L() gave retrofit2.a.g, a new case-0
                    // CustomerSupportLambda is built and stored with k0; otherwise the object read
                    // by L() is reused as is.
                    if (invalid || listContent === retrofit2.a.g) {
                        listContent = CustomerSupportLambda(0, state, onAction)
                        composerImpl.k0(listContent)
                    }
                    val content = listContent as (Any?) -> Any?
                    composerImpl.s(false)
                    // Only modifierCompanion and the cached content are passed; every other
                    // argument is null or false.
                    androidx.compose.foundation.lazy.a.b(
                        modifierCompanion, null, null, false, null, null, null, false, content,
                        composerImpl, 6, 254
                    )
                }
                return Unit
            }
            else -> {
                val paddingValues = p1 as y0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Marks the padding values as changed when the caller did not pass their state
                val dirty = if ((changed and 0xe) == 0) {
                    // With changed = 0, f(paddingValues) true gives dirty = 4 and false gives
                    // dirty = 2; when any of the 0xe bits are already set, changed is kept as
                    // passed.
                    changed or (if ((composer as androidx.compose.runtime.l_2).f(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Example: changed = 16 with f false makes dirty 18, and 18 and 0x5b is 18, so Q()
                // alone runs if A() is true; dirty = 4 gives 0, and the column is built.
                if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.l_2).A()) {
                    composer.Q()
                } else {
                    // Only paddingValues.c() reaches the column; the other three values are 0, and
                    // 13 is the last argument.
                    val columnModifier = o1_2.e(
                        androidx.compose.foundation.layout.b_2.u(modifierCompanion, 0.0f, paddingValues.c(), 0.0f, 0.0f, 13)
                    )
                    // This one spacing value feeds b_2.q for the column, l_2.g for the arrangement
                    // and g0.h_2.a for the card, so changing it changes all three.
                    val spacing = 12f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.q(columnModifier, spacing)
                    val verticalArrangement = androidx.compose.foundation.layout.l_2.g(spacing)
                    val composerImpl = composer as androidx.compose.runtime.l_2
                    composerImpl.X(-483455358)
                    val measurePolicy = v_2.a(verticalArrangement, retrofit2.a.I, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val nodeFactory = androidx.compose.ui.node.f_2.b
                    val skippableContent = s_2.n(paddedModifier)
                    // When a_2 is not a d_2, c0() is called and a NullPointerException is thrown
                    // if it returns, so nothing below runs.
                    if (composerImpl.a_2 !is androidx.compose.runtime.d_2) {
                        androidx.camera.core.c_2.c0()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.v_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.v_2.i(composerImpl, localMap, androidx.compose.ui.node.f_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.f_2.j
                    // The hash is written when O is true or when L() returns something other than
                    // compositeKeyHash.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    skippableContent.invoke(d2_2(composerImpl), composerImpl, 0)
                    composerImpl.X(2058660585)
                    val cardModifier = o1_2.g(modifierCompanion)
                    val cardColor = CardsColors.cardBackground
                    // cardColor is used twice, in i_2.h on the modifier and as the input to j_2.E.
                    androidx.compose.material3.j_2.d(
                        androidx.compose.foundation.i_2.h(cardModifier, cardColor),
                        g0.h_2.a(spacing),
                        androidx.compose.material3.j_2.E(cardColor, composerImpl, 0),
                        androidx.compose.material3.j_2.J(2f, composerImpl, 62),
                        null,
                        g0_2.e(composerImpl, -647958570, CustomerSupportCardContent(state, onAction, 0)),
                        composerImpl,
                        196608,
                        16
                    )
                    ComposeWidgets.spacerHeight(20, composerImpl, 6)
                    // These four s calls follow the three X calls and the a0 call above, in
                    // reverse order; keep the counts matched when adding steps.
                    composerImpl.s(false)
                    composerImpl.s(true)
                    composerImpl.s(false)
                    composerImpl.s(false)
                }
                return Unit
            }
        }
    }
}
