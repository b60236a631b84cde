/*
 * Emits a layout node for a lazy item, using a modifier derived from the item scope, and draws one
 * p5_2.c component inside it. It folds the item's change into the changed bits and skips when they
 * allow. Otherwise it creates or reuses the node, sets its measure policy, local map and key hash,
 * runs the content, and closes with ComposeOutlines.endGroups.
 */
package com.teltedex.driver.ui.invoice

import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.p5_2
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.a0
import androidx.compose.runtime.a_2
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.f
import androidx.compose.runtime.m
import androidx.compose.runtime.n
import androidx.compose.runtime.n0
import androidx.compose.ui.a
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.layout.s_2
import unnamed.ComposeOutlines

object LoadingIndicatorItem : Function3<androidx.compose.foundation.lazy.b_2, Composer, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: Composer, changed: Int) {
        // When bits 1–3 of changed are clear, the item is checked here: f(item) true adds 4, false
        // adds 2.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.l_2).f(item)) 4 else 2)
        } else {
            changed
        }
        // nothing changed: let the composer skip this group
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.l_2).A()) {
            (composer as androidx.compose.runtime.l_2).Q()
            return
        }
        // The skip test masks with 0x5b (bits 0, 1, 3, 4 and 6) and needs 18. For example, changed
        // 16 with f(item) false gives dirty 18 and can skip, while f(item) true gives 20, which
        // masks to 16, so the row is composed.
        val modifier = androidx.compose.foundation.lazy.a(item, androidx.compose.ui.l_2.a)
        val alignment = retrofit2.a.L
        val arrangement = androidx.compose.foundation.layout.l_2.e
        val composerImpl = composer as androidx.compose.runtime.l_2
        composerImpl.X(-483455358)
        val measurePolicy = v_2.a(arrangement, alignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val constructor = androidx.compose.ui.node.f_2.b
        val skippableContent = s_2.n(modifier)
        // The node steps below need a_2 to be a d_2; any other type ends in c0() and a thrown
        // NullPointerException.
        if (composerImpl.a_2 !is androidx.compose.runtime.d_2) {
            androidx.camera.core.c_2.c0()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.v_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.g)
        androidx.compose.runtime.v_2.i(composerImpl, localMap, androidx.compose.ui.node.f_2.f)
        val setCompositeKeyHash = androidx.compose.ui.node.f_2.j
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.invokeSkippableContent(0, skippableContent, d2_2(composerImpl), composerImpl, 2058660585)
        p5_2.c(0.0f, 0, 48, 29, u_2.b, 0L, composerImpl, null)
        ComposeOutlines.endGroups(composerImpl, false, true, false, false)
    }
}
