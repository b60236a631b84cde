/*
 * Shows ScreenComposables.NoDataFoundScreen as a lazy item, with a fixed Hindi message saying
 * there are no invoices and the ic_no_record_found drawable. It sits inside a layout node whose
 * modifier comes from the item scope. The call follows the same sequence as LoadingIndicatorItem:
 * change check on item, optional skip, node creation or reuse, then measure policy, local map, key
 * hash and content. It closes its groups with four explicit s calls instead of endGroups.
 */
package com.teltedex.driver.ui.invoice

import androidx.compose.foundation.layout.v_2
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
import androidx.compose.runtime.s
import androidx.compose.ui.a
import androidx.compose.ui.layout.s_2
import com.teltedex.driver.R
import com.bs.cards.compose.ScreenComposables
import unnamed.ComposeOutlines

object NoRecordFoundItem : Function3<androidx.compose.foundation.lazy.b_2, Composer, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: Composer, changed: Int) {
        // A changed value with any of bits 1–3 set is used as is; otherwise f(item) adds 4 when
        // true or 2 when false.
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
        // Reached unless dirty & 0x5b equals 18 and A() is true. For example, dirty 18 may skip,
        // while dirty 20 (item flagged by f) masks to 16 and always gets here.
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
        // The key hash is rewritten when O is set, or when L() no longer matches the P value read
        // above.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.invokeSkippableContent(0, skippableContent, d2_2(composerImpl), composerImpl, 2058660585)
        ScreenComposables.NoDataFoundScreen(
            null,
            "कोई इनवॉइस नही है",
            com.bumptech.glide.d_2.J0(R.drawable.ic_no_record_found, composerImpl),
            composerImpl,
            560,
            1
        )
        // These four s calls pass false, true, false, false, the same sequence the other rows hand
        // to ComposeOutlines.endGroups. They must stay in this order, after NoDataFoundScreen.
        composerImpl.s(false)
        composerImpl.s(true)
        composerImpl.s(false)
        composerImpl.s(false)
    }
}
