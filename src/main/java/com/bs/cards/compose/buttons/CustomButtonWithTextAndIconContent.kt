/*
 * Builds a clickable, coloured container around a horizontal row holding an optional prefix icon,
 * optional text and an optional suffix icon, with a 12f spacer on the text side of each icon.
 * Arguments flagged in defaultBits are replaced by defaults before use, and each argument's change
 * state goes into its own bit slot of dirty. The click wrapper is rebuilt only when onClick
 * changes and is handed to throttleClick, which decorates the caller's modifier. After the body, a
 * new instance holding the resolved arguments is stored in scope.d.
 */
package com.bs.cards.compose.buttons

import androidx.camera.core.c_2
import androidx.compose.foundation.i_2
import androidx.compose.foundation.n_2
import androidx.compose.material3.f8_2
import androidx.compose.material3.v8_2
import androidx.compose.material3.x8_2
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.Y
import androidx.compose.runtime.a0
import androidx.compose.runtime.a_2
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.h
import androidx.compose.runtime.k
import androidx.compose.runtime.k0
import androidx.compose.runtime.m
import androidx.compose.runtime.n0
import androidx.compose.runtime.s
import androidx.compose.runtime.u
import androidx.compose.runtime.x
import androidx.compose.runtime.d_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.a
import androidx.compose.ui.graphics.painter.b_2
import androidx.compose.ui.layout.s_2
import androidx.compose.ui.node.f_2
import androidx.compose.ui.platform.e3_2
import androidx.compose.ui.platform.j1_2
import androidx.compose.ui.text.input.m_2
import androidx.compose.ui.unit.LayoutDirection
import com.bs.cards.compose.generalUtils.spacerWidth
import com.bs.cards.compose.generalUtils.throttleClick
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors
import app.graphics.h_2
import kotlin.jvm.internal.Lambda
import unnamed.CalendarEventSink

internal class CustomButtonWithTextAndIconContent(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val ctaText: String?,
    private val color: Long,
    private val prefixIcon: b_2?,
    private val suffixIcon: b_2?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        var modifier = this.modifier
        var backgroundColor = this.backgroundColor
        val ctaText = this.ctaText
        var color = this.color
        var prefixIcon = this.prefixIcon
        var suffixIcon = this.suffixIcon
        val onClick = this.onClick
        // Bit 1 is always set here and in the copy stored at the end.
        val changedFlags = this.changed or 1
        val defaultBits = this.defaultBits
        var dirty = changedFlags
        val composer = p1 as l_2

        composer.Y(666426592)
        // Each argument owns one bit in defaultBits and one slot in dirty: modifier 1 and 2..8,
        // backgroundColor 2 and 16..64, ctaText 4 and 128..512, color 8 and 1024..4096, prefixIcon
        // 16, suffixIcon 32, and onClick 64 and 524288..2097152. A defaulted argument fills its
        // whole slot. Otherwise composer.f, e or h picks the upper or lower value, unless the
        // caller already filled the slot.
        if ((defaultBits and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 14) == 0) {
            dirty = changedFlags or (if (composer.f(modifier)) 4 else 2)
        }
        if ((defaultBits and 2) != 0) {
            dirty = dirty or 48
        } else if ((changedFlags and 112) == 0) {
            dirty = dirty or (if (composer.e(backgroundColor)) 32 else 16)
        }
        if ((defaultBits and 4) != 0) {
            dirty = dirty or 384
        } else if ((changedFlags and 896) == 0) {
            dirty = dirty or (if (composer.f(ctaText)) 256 else 128)
        }
        if ((defaultBits and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changedFlags and 7168) == 0) {
            dirty = dirty or (if (composer.e(color)) 2048 else 1024)
        }
        // The icons get a flag only when defaulted; a passed icon is never compared.
        if ((defaultBits and 16) != 0) {
            dirty = dirty or 8192
        }
        if ((defaultBits and 32) != 0) {
            dirty = dirty or 65536
        }
        if ((defaultBits and 64) != 0) {
            dirty = dirty or 1572864
        } else if ((changedFlags and 3670016) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
        }
        // Skip the body when nothing changed and the composer allows skipping
        if ((defaultBits and 48) == 48 && (dirty and 2995931) == 599186 && composer.A()) {
            composer.Q()
        } else {
            // emptyModifier serves both as the default for modifier and as the inner row's
            // modifier.
            val emptyModifier = androidx.compose.ui.l_2.a
            if ((defaultBits and 1) != 0) {
                modifier = emptyModifier
            }
            // The defaults are themeColor12 for backgroundColor, themeColor07 for color and null
            // for both icons; ctaText and onClick keep whatever was passed.
            backgroundColor = if ((defaultBits and 2) != 0) CardsColors.themeColor12 else backgroundColor
            color = if ((defaultBits and 8) != 0) CardsColors.themeColor07 else color
            prefixIcon = if ((defaultBits and 16) != 0) null else prefixIcon
            suffixIcon = if ((defaultBits and 32) != 0) null else suffixIcon

            composer.X(1157296644)
            // next is rebuilt as a CustomButtonWithTextAndIconOnClick around onClick only when
            // composer.f(onClick) is true or composer.L() returned retrofit2.a.g. Otherwise the
            // object from L() is reused, so runs with the same onClick share one wrapper.
            val changed = composer.f(onClick)
            var next: Any? = composer.L()
            if (changed || next === retrofit2.a.g) {
                next = CustomButtonWithTextAndIconOnClick(onClick)
                composer.k0(next)
            }
            composer.s(false)

            // The modifiers apply in this order: throttleClick on the caller's modifier, then
            // i_2.g with backgroundColor and h_2.a(8), then b_2.q with 12f on that result.
            val backgroundModifier = i_2.g(
                throttleClick(modifier, next as () -> Unit, composer),
                backgroundColor,
                h_2.a(8)
            )
            val modifier2 = androidx.compose.foundation.layout.b_2.q(backgroundModifier, 12f)

            // Outer box
            val boxMeasurePolicy = n_2.j(composer, 733328855, retrofit2.a.v, false, composer, -1323940314)
            // The three values read through composer.k are cast to i1.b_2, LayoutDirection and
            // e3_2, then written into the node under the f_2 keys g, e, h and i.
            val density = composer.k(j1_2.e) as i1.b_2
            val layoutDirection = composer.k(j1_2.k) as LayoutDirection
            val viewConfiguration = composer.k(j1_2.p) as e3_2
            val constructor = f_2.b
            val modifierMaterializeOf = s_2.m(modifier2)
            // If composer.a_2 is not a d_2, execution ends here with c_2.c0() and a
            // NullPointerException, before any node work.
            if (composer.a_2 !is d_2) {
                c_2.c0()
                throw NullPointerException()
            }
            composer.a0()
            // composer.O chooses between m(constructor) and n0(); the settings that follow apply
            // in both cases.
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }
            composer.x = false
            v_2.i(composer, boxMeasurePolicy, f_2.g)
            v_2.i(composer, density, f_2.e)
            v_2.i(composer, layoutDirection, f_2.h)
            CalendarEventSink.z(
                0,
                modifierMaterializeOf,
                m_2.d(composer, viewConfiguration, f_2.i, composer),
                composer,
                2058660585
            )

            // Inner row
            val rowMeasurePolicy = n_2.i(
                composer,
                693286680,
                androidx.compose.foundation.layout.l_2.e,
                retrofit2.a.B,
                composer,
                -1323940314
            )
            val density2 = composer.k(j1_2.e) as i1.b_2
            val layoutDirection2 = composer.k(j1_2.k) as LayoutDirection
            val viewConfiguration2 = composer.k(j1_2.p) as e3_2
            // The row gets emptyModifier, so the caller's modifier, the click and the background
            // apply only to the outer box.
            val modifierMaterializeOf2 = s_2.m(emptyModifier)
            if (composer.a_2 !is d_2) {
                c_2.c0()
                throw NullPointerException()
            }
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }
            composer.x = false
            // Unlike the box, the row passes its measure policy, density, layout direction and
            // view configuration together through m_2.c.
            CalendarEventSink.A(
                0,
                modifierMaterializeOf2,
                m_2.c(
                    composer,
                    rowMeasurePolicy,
                    f_2.g,
                    composer,
                    density2,
                    f_2.e,
                    composer,
                    layoutDirection2,
                    f_2.h,
                    composer,
                    viewConfiguration2,
                    f_2.i,
                    composer
                ),
                composer,
                2058660585,
                -1625299574
            )
            // The spacer comes after the prefix icon and before the suffix icon, so it always sits
            // toward the text, and it is emitted even when ctaText is null.
            if (prefixIcon != null) {
                i_2.c(prefixIcon, "", null, null, null, 0f, null, composer, 56, 124)
                spacerWidth(12f, composer, 6)
            }

            composer.s(false)
            composer.X(-1625299424)
            if (ctaText != null) {
                // ctaText bits shift six down into 14 and color bits shift three down into 896.
                // With 256 and 2048 set, this gives 4 or 256 = 260.
                f8_2.e(
                    ctaText,
                    null,
                    color,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    null,
                    AppTypography.poppinsBold16(
                        composer.k(x8_2.a) as v8_2,
                        composer
                    ),
                    composer,
                    ((dirty shr 6) and 14) or ((dirty shr 3) and 896),
                    0,
                    32762
                )
            }
            composer.s(false)
            if (suffixIcon != null) {
                spacerWidth(12f, composer, 6)
                i_2.c(suffixIcon, "", null, null, null, 0f, null, composer, 56, 124)
            }

            // There are two identical calls, one for each of the two nested layouts started above.
            CalendarEventSink.B(composer, false, true, false, false)
            CalendarEventSink.B(composer, false, true, false, false)
        }
        val scope = composer.u()
        if (scope == null) {
            return
        }
        // Stores the resolved values, defaults included, together with the original defaultBits.
        scope.d = CustomButtonWithTextAndIconContent(
            modifier,
            backgroundColor,
            ctaText,
            color,
            prefixIcon,
            suffixIcon,
            onClick,
            changedFlags,
            defaultBits
        )
    }
}
