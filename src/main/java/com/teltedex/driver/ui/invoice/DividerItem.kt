/*
 * Emits a layout node for a lazy item and places one p5_2.c component inside it. The changed bits
 * first decide whether the whole call can be skipped. Otherwise the node is created or reused and
 * given its measure policy, local map and composite key hash; then its content runs and
 * ComposeOutlines.endGroups closes the call.
 */
package com.teltedex.driver.ui.invoice

import androidx.compose.foundation.layout.o1_2
import androidx.compose.material3.p5_2
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.Q
import androidx.compose.runtime.a0
import androidx.compose.runtime.a_2
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.m
import androidx.compose.runtime.n
import androidx.compose.runtime.n0
import androidx.compose.runtime.v_2
import androidx.compose.ui.a
import androidx.compose.ui.layout.s_2
import unnamed.ComposeOutlines

object DividerItem : Function3<androidx.compose.foundation.lazy.b_2, Composer, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: Composer, changed: Int) {
        // nothing changed: let the composer skip this group
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.l_2).A()) {
            (composer as androidx.compose.runtime.l_2).Q()
            return
        }
        // Reached when changed & 0x51 (bits 0, 4 and 6) differs from 16, or when A() returns
        // false. For example, changed 16 can skip, but changed 17 masks to 17 and arrives here.
        val baseModifier = androidx.compose.ui.l_2.a
        val modifier = o1_2.x(o1_2.g(baseModifier))
        val alignment = retrofit2.a.v
        val composerImpl = composer as androidx.compose.runtime.l_2
        val measurePolicy = androidx.compose.foundation.n_2.j(composerImpl, 733328855, alignment, false, composerImpl, -1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val constructor = androidx.compose.ui.node.f_2.b
        val skippableContent = s_2.n(modifier)
        // The node steps below need a_2 to be a d_2; any other type ends in c0() followed by a
        // thrown NullPointerException.
        if (composerImpl.a_2 !is androidx.compose.runtime.d_2) {
            androidx.camera.core.c_2.c0()
            throw NullPointerException()
        }
        composerImpl.a0()
        // m builds the node from f_2.b only when O is set; otherwise n0 is called instead.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.n0()
        }
        v_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.g)
        v_2.i(composerImpl, localMap, androidx.compose.ui.node.f_2.f)
        val setCompositeKeyHash = androidx.compose.ui.node.f_2.j
        // The key hash is written when O is set, or when the value L() returns differs from the
        // one read from P before the node was started.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.invokeSkippableContent(0, skippableContent, d2_2(composerImpl), composerImpl, 2058660585)
        p5_2.c(0.0f, 0, 6, 30, 0L, 0L, composerImpl, androidx.compose.foundation.layout.b_2.q(baseModifier, 8))
        ComposeOutlines.endGroups(composerImpl, false, true, false, false)
    }
}
