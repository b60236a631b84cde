/*
 * Draws the profile screen body inside the scaffold's content slot, choosing what to emit from the
 * current ProfileUiState. Loading shows a rounded box. An error launches a cached
 * ProfileScreenSnackbarBlock built from topBarState. Success writes titleState from the toolbar
 * and lays out a column: an optional driver card, the tile list card and a spacer. The tile card's
 * content is AccountListItem kind 0, built from the profile data, onItemClick and onLogout. Each
 * branch opens its own group, and the shared s(false) call at the end closes it.
 */
package com.teltedex.driver.ui.account

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.c7_2
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.a0
import androidx.compose.runtime.a3_2
import androidx.compose.runtime.a_2
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.f
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.k0
import androidx.compose.runtime.m
import androidx.compose.runtime.n
import androidx.compose.runtime.n0
import androidx.compose.runtime.s
import androidx.compose.ui.a

import com.bs.cards.compose.generalUtils.SpacerHeight
import com.bs.cards.compose.generalUtils.compose
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.themeColor07
import com.google.android.gms.internal.measurement.s4_2
import unnamed.ComposeOutlines

class ProfileScaffoldContent(
    uiState: f1_2<ProfileUiState?>,
    val titleState: f1_2<String>,
    val onItemClick: Function1<Any?, Unit>,
    val onLogout: Function0<Unit>,
    val topBarState: c7_2
) : Function3<y0_2, Composer, Int, Unit> {
    /**
     * Held as a3_2, so this class only reads the profile state; titleState is the only state it
     * writes.
     */
    val uiState: a3_2<ProfileUiState?> = uiState

    override fun invoke(paddingValues: y0_2, composer: Composer, i: Int) {
        // Worked example: with i = 0 the low bits are empty, so flags becomes 4 when
        // f(paddingValues) returns true and 2 otherwise; any i with those bits already set is kept
        // as it is.
        val flags = if ((i and 0xe) == 0) {
            i or (if ((composer as androidx.compose.runtime.l_2).f(paddingValues)) 4 else 2)
        } else {
            i
        }
        // Worked example: flags = 18 gives 18 and 0x5b = 18, so A() decides whether to skip. With
        // flags = 20 the result is 16, and the body is always composed.
        if ((flags and 0x5b) == 18 && (composer as androidx.compose.runtime.l_2).A()) {
            (composer as androidx.compose.runtime.l_2).Q()
        } else {
            val state = uiState
            val value = state.value
            // A null value is neither Loading, SuccessState nor ErrorState, so it takes the last
            // branch and draws nothing.
            val isLoading = value is ProfileUiState.Loading
            val modifierCompanion = androidx.compose.ui.l_2.a
            val composerImpl: androidx.compose.runtime.l_2
            if (isLoading) {
                // Loading: progress indicator in a box with a rounded background
                composerImpl = composer as androidx.compose.runtime.l_2
                composerImpl.X(1264655524)
                // The only non-zero value passed on is paddingValues.c() in the second position;
                // every other padding argument is 0.
                val modifier = o1_2.g(
                    androidx.compose.foundation.layout.b_2.u(modifierCompanion, 0.0f, paddingValues.c(), 0.0f, 0.0f, 13)
                )
                val background = CardsColors.cardBackground
                val corner = 12f
                // Both corner radii are 12, the same value the success column uses for its padding
                // and spacing.
                val backgroundModifier = androidx.compose.foundation.i_2.g(modifier, background, g0.h_2.b(corner, corner))
                composerImpl.X(733328855)
                val measurePolicy = androidx.compose.foundation.layout.p_2.c(retrofit2.a.h, false, composerImpl)
                composerImpl.X(-1323940314)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val constructor = androidx.compose.ui.node.f_2.b
                val content = androidx.compose.ui.layout.s_2.n(backgroundModifier)
                // Node creation needs the composer's a_2 to be a d_2; otherwise c_2.c0() runs and
                // a NullPointerException stops composition.
                if (composerImpl.a_2 !is androidx.compose.runtime.d_2) {
                    androidx.camera.core.c_2.c0()
                    throw NullPointerException()
                }
                composerImpl.a0()
                // When O is true, a node is created from the constructor; otherwise n0() is
                // called. Both paths then set the measure policy and the local map below.
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.n0()
                }
                androidx.compose.runtime.v_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.g)
                androidx.compose.runtime.v_2.i(composerImpl, localMap, androidx.compose.ui.node.f_2.f)
                val setKeyHash = androidx.compose.ui.node.f_2.j
                // The key hash is written when O is true or when the value returned by L() differs
                // from P.
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                ComposeOutlines.invokeSkippableContent(0, content, d2_2(composerImpl), composerImpl, 2058660585)
                s4_2.d(0, composerImpl, 0, 1)
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            } else if (value !is SuccessState) {
                val isError = value is ErrorState
                composerImpl = composer as androidx.compose.runtime.l_2
                if (isError) {
                    // Error: run the one-off effect keyed on Unit
                    composerImpl.X(1267486196)
                    val key = Unit
                    composerImpl.X(-1483132807)
                    var remembered = composerImpl.L()
                    // Built only when nothing is cached, so the block keeps the topBarState it was
                    // created with for as long as this branch stays in composition.
                    if (remembered == retrofit2.a.g) {
                        remembered = ProfileScreenSnackbarBlock(topBarState)
                        composerImpl.k0(remembered)
                    }
                    val snackbar = remembered as ProfileScreenSnackbarBlock
                    val effect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { snackbar() }
                    composerImpl.s(false)
                    androidx.compose.runtime.l0_2.e(key, effect, composerImpl)
                } else {
                    // Any other state, including null, only opens a group and emits no UI.
                    composerImpl.X(1267650744)
                }
            } else {
                // Success: driver card, tile list card and bottom spacing in a column
                composerImpl = composer as androidx.compose.runtime.l_2
                composerImpl.X(1265174898)
                val success = state.value as SuccessState
                val toolBar = (state.value as SuccessState).profileData.toolBar
                // A null toolBar and a null title both lead to the fallback text; this write
                // happens on each composition of the success branch.
                titleState.value = toolBar?.title ?: "Profile"
                val modifier = o1_2.e(
                    androidx.compose.foundation.layout.b_2.u(modifierCompanion, 0.0f, paddingValues.c(), 0.0f, 0.0f, 13)
                )
                // The value 12 serves as the column's padding, the gap between its children and
                // the corner size of both cards.
                val spacing = 12f
                val paddedModifier = androidx.compose.foundation.layout.b_2.q(modifier, spacing)
                val arrangement = androidx.compose.foundation.layout.l_2.g(spacing)
                composerImpl.X(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.v_2.a(arrangement, retrofit2.a.I, composerImpl)
                composerImpl.X(-1323940314)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val constructor = androidx.compose.ui.node.f_2.b
                val content = androidx.compose.ui.layout.s_2.n(paddedModifier)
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
                val setKeyHash = androidx.compose.ui.node.f_2.j
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                ComposeOutlines.invokeSkippableContent(0, content, d2_2(composerImpl), composerImpl, 2058660585)
                val profileData = success.profileData
                val driverInfo = profileData.driverInfo
                composerImpl.X(-898008956)
                // The driver card is skipped when driverInfo is null, which leaves the tile card
                // as the column's first child.
                if (driverInfo != null) {
                    androidx.compose.material3.j_2.d(
                        o1_2.g(modifierCompanion),
                        g0.h_2.a(spacing),
                        androidx.compose.material3.j_2.E(themeColor07, composerImpl, 0),
                        androidx.compose.material3.j_2.J(2f, composerImpl, 62),
                        null,
                        kotlinx.coroutines.g0_2.e(composerImpl, 1947312706, CardContentLambda(driverInfo, 0)),
                        composerImpl,
                        196614,
                        16
                    )
                }
                composerImpl.s(false)
                val cardModifier = o1_2.g(modifierCompanion)
                val cardColor = themeColor07
                // The tile card also gets cardColor as a background modifier. onLogout lands in
                // AccountListItem's extra slot, which kind 0 casts to Function0 and passes to
                // ScreenLambda.
                androidx.compose.material3.j_2.d(
                    androidx.compose.foundation.i_2.h(cardModifier, cardColor),
                    g0.h_2.a(spacing),
                    androidx.compose.material3.j_2.E(cardColor, composerImpl, 0),
                    androidx.compose.material3.j_2.J(2f, composerImpl, 62),
                    null,
                    kotlinx.coroutines.g0_2.e(
                        composerImpl,
                        -675191745,
                        AccountListItem(profileData, 0, onItemClick, onLogout)
                    ),
                    composerImpl,
                    196608,
                    16
                )
                composerImpl.compose(0) { SpacerHeight(20f) }
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            // This call runs after every branch and pairs with the X call that each branch opens
            // first.
            composerImpl.s(false)
        }
    }
}
