/*
 * Composable content of the location card's constraint layout. Once its bit checks pass, it takes
 * references from the r_2 scope and emits a location icon, a dashed divider and a point-drop icon,
 * attaching a constraint block to each through r_2.a. Blocks that depend on references are stored
 * in the composer and rebuilt only when those references change. LocationIconStartConstraints is
 * passed as it is.
 */
package com.bs.cards.compose

import androidx.camera.core.impl.utils.executor.f_2
import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import androidx.compose.runtime.A
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.f
import androidx.compose.runtime.L
import androidx.compose.runtime.k0
import androidx.compose.runtime.s
import androidx.compose.ui.a
import androidx.constraintlayout.compose.r_2
import com.teltedex.driver.R
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bumptech.glide.d_2

// Content of the location card's constraint layout: icons, divider and address sections.
class LocationWithAddressConstraintContent(
    private val scope: r_2,
    private val changedBits: Int,
    private val onHelpersChanged: () -> Unit,
    private val startPointAddress: CardsComposeBase,
    private val endPointAddress: CardsComposeBase

): (Composer, Int) -> Unit {

    /**
     * changed holds the caller's bits; changedBits comes from the constructor and feeds the inner
     * check.
     */
    override operator fun invoke(composer: Composer, changed: Int) {

        when {
            // Infix and and xor group left to right, so this tests whether changed and 0b1011
            // equals 0b0010. For example, changed 2 gives 2 xor 2 = 0, and if A() also returns
            // true, only Q() runs.
            changed and 0b1011 xor 0b0010 == 0 && (composer as l_2).A() -> {
                (composer as l_2).Q()
            }
            else -> {
                scope.d()

                // Reads as ((changedBits shr 3) and 0x70) or 0b1000. For example, changedBits
                // 0x100 gives 0x20, and then 0x28.
                var dirty = changedBits shr 3 and 0x70 or 0b1000
                if (dirty and 0b1110 == 0) {
                    dirty = dirty or if ((composer as l_2).f(scope)) 0b0100 else 0b0010
                }
                if (dirty and 0b1011011 == 0b0010010 && (composer as l_2).A()) {
                    (composer as l_2).Q()
                } else {
                    // w() gives the location icon and x() gives endOfInput. The three b() calls on
                    // the wrapper's b give linkedAnchor, helper and helper2, in that order, and
                    // each result is kept separately.
                    val wrapper = scope.c()
                    val locationIcon = wrapper.w()
                    val endOfInput = wrapper.x()
                    val linkedAnchor = (wrapper.b as r_2).b()
                    val helper = (wrapper.b as r_2).b()
                    val helper2 = (wrapper.b as r_2).b()

                    val locationPainter = d_2.J0(R.drawable.ic_location, composer)
                    val modifierCompanion = androidx.compose.ui.l_2.a
                    // The shared stateless object is passed directly, so this block needs no
                    // remembering.
                    val modifier = r_2.a(modifierCompanion, locationIcon, LocationIconStartConstraints)
                    // The same 24f size is reused for the point-drop icon, so both icons get equal
                    // sizes.
                    val iconSize = 24f
                    i_2.c(locationPainter, "icon1", o1_2.r(modifier, iconSize), null, null, 0.0f, null, composer, 56, 120)
                    val color = f_2.g(R.color.color_515EDF, composer)
                    val thickness = 0.5f
                    val composerImpl = composer as l_2

                    // Constraint blocks are remembered until their references change.
                    composerImpl.X(511388516)
                    // Boolean or, unlike ||, evaluates both f calls. Each reference is therefore
                    // checked on every pass, even when the first one already reports a change.
                    val changedRefs = composerImpl.f(locationIcon) or composerImpl.f(helper)
                    // L() returns the value stored on an earlier pass. A new block is built when a
                    // reference changed or when that value equals the object in empty, and k0
                    // stores it for later passes.
                    var circleConstraints = composerImpl.L()
                    val empty = retrofit2.a.g
                    if (changedRefs || circleConstraints == empty) {
                        circleConstraints = LocationIconCircleConstraints(locationIcon, helper)
                        composerImpl.k0(circleConstraints)
                    }
                    // Each X call in this method is matched by s(false) once its block is settled,
                    // before the next widget is emitted.
                    composerImpl.s(false)
                    ComposeWidgets.dashedDivider(
                        thickness,
                        color,
                        0.0f,
                        null,
                        r_2.a(modifierCompanion, linkedAnchor, circleConstraints as (androidx.constraintlayout.compose.f_2) -> Unit),
                        composerImpl,
                        6,
                        12
                    )

                    val pointDropPainter = d_2.J0(R.drawable.ic_point_drop, composerImpl)
                    // The same key is passed to X again for the divider block below; each of these
                    // two blocks depends on a single reference.
                    composerImpl.X(1157296644)
                    val changedSection = composerImpl.f(helper2)
                    var sectionConstraints = composerImpl.L()
                    // This block is rebuilt only when helper2 changes, although it is applied to
                    // helper's modifier for icon2.
                    if (changedSection || sectionConstraints == empty) {
                        sectionConstraints = AddressSectionConstraints(helper2)
                        composerImpl.k0(sectionConstraints)
                    }
                    composerImpl.s(false)
                    i_2.c(
                        pointDropPainter,
                        "icon2",
                        o1_2.r(r_2.a(modifierCompanion, helper, sectionConstraints as (androidx.constraintlayout.compose.f_2) -> Unit), iconSize),
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        56,
                        120
                    )

                    // endOfInput takes the modifier from o1_2.g, constrained by
                    // dividerConstraints, which depend only on the location icon.
                    val fillModifier = o1_2.g(modifierCompanion)
                    composerImpl.X(1157296644)
                    val changedIcon = composerImpl.f(locationIcon)
                    var dividerConstraints = composerImpl.L()
                    if (changedIcon || dividerConstraints == empty) {
                        dividerConstraints = LocationIconDividerConstraints(locationIcon)
                        composerImpl.k0(dividerConstraints)
                    }
                    composerImpl.s(false)
                    r_2.a(fillModifier, endOfInput, dividerConstraints as (androidx.constraintlayout.compose.f_2) -> Unit)
                    throw NullPointerException()
                }
            }
        }
    }
}
