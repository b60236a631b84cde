/*
 * Implements a three-argument Compose lambda whose behavior is picked by caseIndex, with
 * capturedArg holding the one value each case reads. invoke casts its arguments to a ColumnScope,
 * a Composer and an Int of changed flags. It sends cases 0 and 2 to renderCardContent and handles
 * case 1 and every higher index itself. renderCardContent treats only 0 as the DriverInfo case and
 * any other index as an icon-plus-message row, so case 2 reaches that row. Every path returns
 * Unit.
 */
package com.teltedex.driver.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.material3.f8_2
import androidx.compose.material3.v8_2
import androidx.compose.material3.x8_2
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
import androidx.compose.runtime.k
import androidx.compose.runtime.m
import androidx.compose.runtime.n
import androidx.compose.runtime.n0
import androidx.compose.ui.a
import colors.ColorFilters
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.profile.DriverInfo
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.helpsupport.state.TicketFormState
import shape.Shapes
import unnamed.ComposeOutlines

/** Composable content lambdas for cards, lazy list items and animated sections. */
class CardContentLambda(
    @JvmField val capturedArg: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    fun renderCardContent(scope: ColumnScope, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The mask keeps bits 0x01, 0x10 and 0x40, and only when exactly 0x10 remains is
                // A() consulted. For example changed = 0x12 masks to 0x10, while 0x11 masks to
                // 0x11 and skips the test. If A() is true, Q() is called and nothing is emitted.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.l_2
                    if (composerImpl.A()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The cast allows null, so a missing DriverInfo is passed on as null together with
                // the constant flags value 8.
                c_2.j(capturedArg as DriverInfo?, composer, 8)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.l_2
                    if (composerImpl.A()) {
                        composerImpl.Q()
                        return
                    }
                }
                val modifierCompanion = androidx.compose.ui.l_2.a
                val modifier = androidx.compose.foundation.layout.b_2.q(
                    androidx.compose.foundation.i_2.h(
                        o1_2.g(modifierCompanion),
                        androidx.compose.ui.graphics.u_2.e
                    ),
                    8f
                )
                // A null message shows as empty text.
                val message = (capturedArg as String?).orEmpty()
                val composerImpl = composer as androidx.compose.runtime.l_2
                // Inlined Row layout: measure policy, node creation and content.
                composerImpl.X(693286680)
                val measurePolicy = i1_2.a(androidx.compose.foundation.layout.l_2.a, retrofit2.a.A, composerImpl)
                composerImpl.X(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val nodeFactory = androidx.compose.ui.node.f_2.b
                val skippableContent = androidx.compose.ui.layout.s_2.n(modifier)
                // If the composer's a_2 is not a d_2, c0() is called and a NullPointerException is
                // thrown, so no node is created.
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
                // The key hash is written when O is true or when L() returns a value other than
                // the hash read earlier. Otherwise that write is skipped.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.invokeSkippableContent(0, skippableContent, d2_2(composerImpl), composerImpl, 2058660585)
                val clippedModifier = androidx.compose.ui.draw.g_2.b(modifierCompanion, Shapes.clipShape)
                // The same 42f goes through both o1_2.v and o1_2.h, applied to the modifier
                // already clipped with Shapes.clipShape.
                val iconSize = 42f
                val iconModifier = o1_2.h(o1_2.v(clippedModifier, iconSize), iconSize)
                val painter = d_2.J0(R.drawable.ic_error, composerImpl)
                val contentColor = androidx.compose.ui.graphics.u_2.d
                // The ic_error painter gets an empty description string and a tint from
                // contentColor, the same color given to the message text.
                androidx.compose.foundation.i_2.c(
                    painter, "", iconModifier, null, null, 0.0f,
                    ColorFilters.tint(5, contentColor), composerImpl, 1572920, 56
                )
                val fontSize = c_2.V(16)
                f8_2.c(
                    message,
                    androidx.compose.foundation.layout.b_2.u(modifierCompanion, 12f, 0.0f, 0.0f, 0.0f, 14)
                        .let { with(androidx.compose.foundation.layout.k1_2.a_2) { it.align(retrofit2.a.B) } },
                    contentColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 3456, 0, 131056
                )
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
        }
    }

    /**
     * Cases 0 and 2 share renderCardContent, which distinguishes only 0, so caseIndex 2 shows the
     * error row with capturedArg read as a String. p1 is cast to ColumnScope although that method
     * never reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> renderCardContent(
                p1 as ColumnScope,
                p2 as Composer,
                (p3 as Number).toInt()
            )
            // Case 1 repeats the 0x51 skip test inline. Otherwise c_2.d gets null first, then
            // capturedArg as a nullable callback, then the constants 0 and 1.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.l_2).A()) {
                    (composer as androidx.compose.runtime.l_2).Q()
                } else {
                    c_2.d(
                        null,
                        capturedArg as kotlin.jvm.functions.Function0<kotlin.Unit>?,
                        composer,
                        0,
                        1
                    )
                }
            }
            2 -> renderCardContent(
                p1 as ColumnScope,
                p2 as Composer,
                (p3 as Number).toInt()
            )
            else -> {
                // Every index of 3 or more lands here. p1 is unused and p3 is never read, so no
                // skip test happens.
                val composer = p2 as Composer
                val issueDescriptionInput = (capturedArg as TicketFormState).ticketFormUiState.issueDescriptionInput
                // The placeholder falls back to empty text when issueDescriptionInput, its
                // textField or the placeholder itself is null.
                val placeholder = issueDescriptionInput?.textField?.placeholder ?: ""
                val typographyLocal = x8_2.a
                val style = AppTypography.bodyTextStyle(
                    (composer as androidx.compose.runtime.l_2).k(typographyLocal) as v8_2,
                    composer
                )
                f8_2.c(
                    placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style.copy(color = androidx.compose.ui.graphics.Color(CardsColors.disabledColor.toULong())),
                    composer, 0, 0, 65534
                )
            }
        }
        return Unit
    }
}
