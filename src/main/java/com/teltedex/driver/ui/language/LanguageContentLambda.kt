/*
 * Draws the language screen body as a Compose lambda whose `branch` field picks one of two
 * contents. Branch 1 takes the scaffold padding, builds a background column and chooses one view
 * from `LanguageState` in a fixed order: loading, error text, language card, empty screen. For the
 * card it creates another instance with branch 0 that shares `state`, `selectedItem` and
 * `selectionState`. That instance syncs `selectedItem` and then lays out the language list.
 */
package com.teltedex.driver.ui.language

import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.A
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.a0
import androidx.compose.runtime.a_2
import androidx.compose.runtime.f
import androidx.compose.runtime.m
import androidx.compose.runtime.n
import androidx.compose.runtime.n0
import androidx.compose.runtime.s
import androidx.compose.ui.Modifier
import androidx.compose.ui.a
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.layout.s_2

import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem
import com.teltedex.driver.ui.customerSupport.CustomerSupportLambda
import com.teltedex.driver.ui.home.SnackbarHelper
import com.bs.cards.compose.ScreenComposables
import com.bs.cards.ui.theme.CardsColors
import com.google.android.gms.internal.measurement.i4_2

/**
 * `selectedItem` and `selectionState` are shared holders: branch 0 writes `selectedItem` and
 * passes `selectionState` on to the list item content.
 */
class LanguageContentLambda(
    val state: LanguageState,
    val selectedItem: f1_2<Any?>,
    val selectionState: f1_2<Any?>,
    val branch: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive untyped, so the casts throw unless `changed` is a `Number`, and in branch 1
     * unless `first` is a `y0_2`.
     */
    override fun invoke(
        first: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? = when (branch) {
        // Card content: list of selectable languages
        0 -> {
            val composerArg = composer as Composer
            val changedFlags = (changed as Number).toInt()
            // Content is emitted unless the masked flags equal 16 and `A()` returns true. For
            // example, `changed` 16 gives 16 and 0x51 = 16, so `Q()` can run instead, while 17
            // gives 17 and the list is built.
            if ((changedFlags and 0x51) == 16 && (composerArg as l_2).A()) {
                (composerArg as l_2).Q()
            } else {
                // On duplicate values the first match wins. With no match an empty
                // `LanguageItem()` is stored, so this step never leaves `selectedItem` null.
                val match = state.languagesList.firstOrNull { i4_2.H() == it.value }
                selectedItem.value = match ?: LanguageItem()
                // Item content comes from `CustomerSupportLambda` with tag 6, `state` and
                // `selectionState`, so the list reads the same state this lambda was built with.
                androidx.compose.foundation.lazy.a.b(
                    androidx.compose.foundation.i_2.h(o1_2.c, u_2.d),
                    null, null, false, null, null, null, false,
                    CustomerSupportLambda(6, state, selectionState),
                    composerArg, 6, 254)
            }
            Unit
        }

        // Scaffold content: loading, error, language list or empty view
        else -> {
            val paddingValues = first as y0_2
            val composerArg = composer as Composer
            val changedFlags = (changed as Number).toInt()
            // When bits 1 to 3 of `changed` are all clear, `f(paddingValues)` decides whether 4 or
            // 2 is added first. For example, `changed` 16 with `f` false gives 18, and 18 and 0x5b
            // = 18, so `Q()` can run if `A()` is true; `changed` 0 gives 2 and the content is
            // built.
            if (((if ((changedFlags and 0xe) == 0) changedFlags or (if ((composerArg as l_2).f(paddingValues)) 4 else 2) else changedFlags) and 0x5b) == 18
                && (composerArg as l_2).A()) {
                (composerArg as l_2).Q()
            } else {
                val modifierCompanion = androidx.compose.ui.l_2.a
                val background: Modifier = androidx.compose.foundation.i_2.h(o1_2.z(), CardsColors.SurfaceG4)
                val bottomPadding = paddingValues.a()
                // Only the second and fourth padding values come from `paddingValues` (`c()` and
                // `a()`); the other two are 0.
                val paddedModifier: Modifier = androidx.compose.foundation.layout.b_2.u(background, 0.0f, paddingValues.c(), 0.0f, bottomPadding,
                    5)
                val composerImpl = composerArg as l_2
                composerImpl.X(-483455358)
                // The outer column measure policy is built here, and its three setters are reused
                // for the empty-state column below.
                val measurePolicy = v_2.a(androidx.compose.foundation.layout.l_2.c, retrofit2.a.I, composerImpl)
                composerImpl.X(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val nodeFactory = androidx.compose.ui.node.f_2.b
                val skippableContent = s_2.n(paddedModifier)
                // `validApplier` is computed once and checked again for the empty-state column.
                // When it is false, the method calls `c0()` and then throws
                // `NullPointerException`.
                val validApplier = composerImpl.a_2 is androidx.compose.runtime.d_2
                if (!validApplier) {
                    androidx.camera.core.c_2.c0()
                    throw NullPointerException()
                }
                composerImpl.a0()
                // `O` selects between `m(nodeFactory)` and `n0()`, the same choice that is
                // repeated for the inner column.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                androidx.compose.runtime.v_2.i(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.f_2.f
                androidx.compose.runtime.v_2.i(composerImpl, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.f_2.j
                // The key hash is written only when `O` is set or `L()` no longer matches
                // `keyHash`.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    unnamed.ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                unnamed.ComposeOutlines.invokeSkippableContent(0, skippableContent, d2_2(composerImpl), composerImpl, 2058660585)
                // The order gives loading priority. A state with `loading` true and a non-empty
                // error shows only the loading view, and a non-empty error hides the list even
                // when languages exist.
                if (state.loading) {
                    composerImpl.X(398025941)
                    SnackbarHelper.LoadingView(null, composerImpl, 0, 1)
                } else {
                    val error = state.error
                    if (error.length > 0) {
                        composerImpl.X(398109765)
                        com.bumptech.glide.c_2.b(0, composerImpl, error)
                    } else if (state.languagesList.isNotEmpty()) {
                        composerImpl.X(398256860)
                        val cornerSize = 12f
                        val shape = g0.h_2.a(cornerSize)
                        // `cornerSize` 12 feeds both the shape and the `b_2.q` modifier, so
                        // changing it moves both. The card content is a fresh branch 0 instance
                        // over the same three shared values.
                        j_2.d(androidx.compose.foundation.layout.b_2.q(o1_2.g(modifierCompanion), cornerSize), shape, null, null, null,
                            kotlinx.coroutines.g0_2.e(composerImpl, -765897157, LanguageContentLambda(state, selectedItem, selectionState, 0)),
                            composerImpl, 196614, 28)
                    } else {
                        // Reached only when `loading` is false, `error` is empty and
                        // `languagesList` is empty.
                        composerImpl.X(399578142)
                        val fillModifier: Modifier = o1_2.c
                        val alignment = retrofit2.a.L
                        val arrangement = androidx.compose.foundation.layout.l_2.e
                        composerImpl.X(-483455358)
                        val emptyMeasurePolicy = v_2.a(arrangement, alignment, composerImpl)
                        composerImpl.X(-1323940314)
                        val emptyKeyHash = composerImpl.P
                        val emptyLocalMap = composerImpl.n()
                        val emptyContent = s_2.n(fillModifier)
                        if (!validApplier) {
                            androidx.camera.core.c_2.c0()
                            throw NullPointerException()
                        }
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.n0()
                        }
                        androidx.compose.runtime.v_2.i(composerImpl, emptyMeasurePolicy, setMeasurePolicy)
                        androidx.compose.runtime.v_2.i(composerImpl, emptyLocalMap, setLocalMap)
                        if (composerImpl.O || composerImpl.L() != emptyKeyHash) {
                            unnamed.ComposeOutlines.updateCompositeKeyHash(emptyKeyHash, composerImpl, emptyKeyHash, setKeyHash)
                        }
                        unnamed.ComposeOutlines.invokeSkippableContent(0, emptyContent, d2_2(composerImpl), composerImpl, 2058660585)
                        // The message text is a fixed literal here; only the drawable is looked up
                        // through `R`.
                        ScreenComposables.NoDataFoundScreen(null, "No Data found",
                            com.bumptech.glide.d_2.J0(R.drawable.ic_no_record_found, composerImpl), composerImpl, 560, 1)
                        // These four `s` calls close what this empty-state column opened above, in
                        // order, so keep them matched with the opening calls whenever the column
                        // changes.
                        composerImpl.s(false)
                        composerImpl.s(true)
                        composerImpl.s(false)
                        composerImpl.s(false)
                    }
                }
                // Closes the outer column for every path (loading, error, card and empty),
                // followed by the final `s(false)`.
                unnamed.ComposeOutlines.endGroups(composerImpl, false, false, true, false)
                composerImpl.s(false)
            }
            Unit
        }
    }
}
