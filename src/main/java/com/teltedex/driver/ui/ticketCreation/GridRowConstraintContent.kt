/*
 * Composes one row of a two-column sub-category grid inside a ConstraintLayout. A chip for
 * subCategory1 goes at firstRef, and secondRef gets either a chip for subCategory2 or a blank
 * placeholder box built with the same corner and padding numbers. A chip's background and text
 * colour depend on whether its text equals outputText or its sub-category is marked selected. Each
 * chip carries an IssueSubCategoryAction built from its sub-category, onItemClick and
 * updateCategorySelection. Each constrain block is kept in a composer slot and rebuilt only when
 * its reference changes. All three box branches repeat one call sequence, so a change to one
 * usually belongs in the others.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.material3.f8_2
import androidx.compose.material3.v8_2
import androidx.compose.material3.x8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2 as ComposerImpl
import androidx.compose.runtime.A
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.f
import androidx.compose.runtime.L
import androidx.compose.runtime.k0
import androidx.compose.runtime.s
import androidx.compose.runtime.P
import androidx.compose.runtime.n
import androidx.compose.runtime.a_2
import androidx.compose.runtime.a0
import androidx.compose.runtime.O
import androidx.compose.runtime.m
import androidx.compose.runtime.n0
import androidx.compose.runtime.k
import androidx.compose.ui.text.b
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.m1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.data.network.networkDto.response.helpSupport.TextChip
import com.teltedex.driver.ui.driverLedger.screens.ConstraintBlockLambda
import com.bs.cards.ui.theme.AppColors
import com.bs.cards.ui.theme.AppTypography

/**
 * subCategory2 may be null, in which case secondRef gets a placeholder. outputText is compared
 * exactly, case included, with each chip's text.
 */
class GridRowConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val subCategory1: IssueSubCategory,
    private val subCategory2: IssueSubCategory?,
    private val outputText: String,
    private val onItemClick: Function1<IssueSubCategory, Unit>,
    private val updateCategorySelection: Function2<
        IssueSubCategory,
        Boolean,
        Unit
    >
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // (p2 and 0xb) xor 2 is zero only when bit 1 of p2 is set and bits 0 and 3 are clear. So
        // p2 = 2 or 6 reaches the check, while p2 = 3 or 10 does not. invoke returns early only
        // here, when skipping.A() is true, after calling skipping.Q().
        if (((p2 and 0xb) xor 2) == 0) {
            val skipping = p1 as ComposerImpl
            if (skipping.A()) {
                skipping.Q()
                return
            }
        }
        scope.d()
        val constrainer: ConstraintLayoutScope = scope
        val composer = p1 as ComposerImpl
        composer.X(75781794)
        // firstRef and secondRef come from the same refs object. Each box below is constrained
        // against the other reference, so the two cells are placed relative to each other.
        val refs = constrainer.c()
        val firstRef = refs.w()
        val secondRef = refs.x()
        // If subCategory1 has no textChip, or its text is empty, nothing is placed at firstRef,
        // while secondRef still always receives a box.
        val textChip: TextChip? = subCategory1.textChip
        composer.X(-967388083)
        // topStart, emptySlot and applier are read once here and shared by all three box branches.
        // emptySlot is the value that a slot read through composer.L() is compared with, to decide
        // whether a stored block has to be built.
        val topStart = retrofit2.a.v
        val emptySlot = retrofit2.a.g
        val applier = composer.a_2
        textChip?.let {
            composer.X(-967387043)
            if (it.text.length > 0) {
                // first chip, constrained against the second reference
                composer.X(-1300384477)
                val refChanged: Boolean = composer.f(secondRef)
                var constrainBlock: Any? = composer.L()
                // A new ConstraintBlockLambda is built only when the reference changed or the stored
                // value equals emptySlot; otherwise the earlier block is kept. Every slot branch
                // below follows the same rule.
                if (refChanged || constrainBlock == emptySlot) {
                    // The first chip's block is built from secondRef, while the second chip's
                    // block and both placeholders' blocks are built from firstRef, each with its
                    // own int argument.
                    constrainBlock = ConstraintBlockLambda(secondRef, 5)
                    composer.k0(constrainBlock)
                }
                composer.s(false)
                // The box is attached to firstRef with whichever block the slot now holds, new or
                // reused.
                val modifier: Modifier = ConstraintLayoutScope.a(Modifier, firstRef, constrainBlock as Function1<*, *>)
                // Example: outputText "Trip" and chip text "Trip" give selectedChipColor even when
                // isSelected is false. outputText "trip" against "Trip" is not equal here, so an
                // unselected chip stays brandColor.
                val chipColor: Long = if (outputText != it.text && !subCategory1.isSelected) {
                    AppColors.brandColor
                } else {
                    AppColors.selectedChipColor
                }
                val size12 = 12f
                // The coloured rounded background and the IssueSubCategoryAction go into l0_2.J
                // together, and b_2.r then adds 8f and 12f. The same 12f also sizes the corner
                // shape through g0.h_2.a.
                val boxModifier: Modifier = androidx.compose.foundation.layout.b_2.r(
                    com.google.android.gms.internal.measurement.l0_2.J(
                        androidx.compose.foundation.i_2.g(modifier, chipColor, g0.h_2.a(size12)),
                        0L,
                        IssueSubCategoryAction(subCategory1, onItemClick, updateCategorySelection) as () -> Unit,
                        composer,
                        0,
                        1
                    ),
                    8f,
                    size12
                )
                // measurePolicy gets topStart and the same constants in every box branch, so the
                // boxes differ mainly in modifier, text and style.
                val measurePolicy = androidx.compose.foundation.n_2.j(composer, 733328855, topStart, false, composer, -1323940314)
                val compoundKey: Int = composer.P
                val locals: m1_2 = composer.n()
                val nodeFactory = androidx.compose.ui.node.f_2.b
                val content = androidx.compose.ui.layout.s_2.n(boxModifier)
                // If applier is not a d_2, c_2.c0() runs and a NullPointerException is thrown,
                // which ends composition of this row before any of the calls below.
                if (applier !is androidx.compose.runtime.d_2) {
                    androidx.camera.core.c_2.c0()
                    throw NullPointerException()
                }
                composer.a0()
                // nodeFactory reaches composer.m only when composer.O is true; otherwise
                // composer.n0() is called. The same split recurs in each box branch.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                // measurePolicy and locals are written through v_2.i with separate f_2 targets,
                // after the branch above has run.
                androidx.compose.runtime.v_2.i(composer, measurePolicy, androidx.compose.ui.node.f_2.g)
                androidx.compose.runtime.v_2.i(composer, locals, androidx.compose.ui.node.f_2.f)
                val setCompoundKey = androidx.compose.ui.node.f_2.j
                // updateCompositeKeyHash runs when composer.O is true or the value read back
                // through composer.L() differs from compoundKey. When both are false, the stored
                // key is left as it is.
                if (composer.O || composer.L() != compoundKey) {
                    unnamed.ComposeOutlines.updateCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey)
                }
                // content, built from boxModifier, goes through invokeSkippableContent before the
                // text call, in the same order in every box branch.
                unnamed.ComposeOutlines.invokeSkippableContent(0, content, d2_2(composer), composer, 2058660585)
                // Inside this branch the chip text is already known to be non-empty; the ""
                // fallback only covers a null textChip on this second read.
                val chipText: String = subCategory1.textChip?.text ?: ""
                val baseStyle: TextStyle = AppTypography.chipTextStyle(composer.k(x8_2.a) as v8_2, composer)
                // The text colour follows the chipColor test: u_2.b for an unmatched, unselected
                // chip and brandColor otherwise. A matched or selected chip therefore shows
                // brandColor text on selectedChipColor.
                val style: TextStyle = TextStyle.b(
                    0,
                    16777214,
                    if (outputText != subCategory1.textChip?.text && !subCategory1.isSelected) {
                        androidx.compose.ui.graphics.u_2.b
                    } else {
                        AppColors.brandColor
                    },
                    0L,
                    0L,
                    0L,
                    null,
                    baseStyle,
                    null,
                    null,
                    null
                )
                // Chips draw their text with the computed style, while placeholders draw "" with
                // plain baseStyle and pass 6 where chips pass 0.
                f8_2.c(
                    chipText,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.h_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65022
                )
                // Each box branch ends with endGroups using the same four flags.
                unnamed.ComposeOutlines.endGroups(composer, false, true, false, false)
            }
            // This call runs only when textChip is non-null, even if its text was empty; the call
            // after it runs in every case.
            composer.s(false)
        }
        composer.s(false)
        composer.X(-967335739)
        // A non-null subCategory2 with null or empty chip text gets a placeholder, and any other
        // non-null one gets a chip. A null one skips this block and is handled further down, so
        // exactly one box lands at secondRef per row.
        subCategory2?.let { category ->
            val textChip2: String? = category.textChip?.text
            if (textChip2 == null || textChip2.length == 0) {
                // empty placeholder in place of the second chip
                composer.X(-1654140184)
                composer.X(-1300283049)
                val refChanged: Boolean = composer.f(firstRef)
                var constrainBlock: Any? = composer.L()
                if (refChanged || constrainBlock == emptySlot) {
                    constrainBlock = ConstraintBlockLambda(firstRef, 7)
                    composer.k0(constrainBlock)
                }
                composer.s(false)
                // The placeholder box has the chip's shape and padding but a u_2.g fill. Unlike
                // the chip branches, no IssueSubCategoryAction is attached.
                val modifier: Modifier = ConstraintLayoutScope.a(Modifier, secondRef, constrainBlock as Function1<*, *>)
                val size12 = 12f
                val boxModifier: Modifier = androidx.compose.foundation.layout.b_2.r(
                    androidx.compose.foundation.i_2.g(modifier, androidx.compose.ui.graphics.u_2.g, g0.h_2.a(size12)),
                    8f,
                    size12
                )
                val measurePolicy = androidx.compose.foundation.n_2.j(composer, 733328855, topStart, false, composer, -1323940314)
                val compoundKey: Int = composer.P
                val locals: m1_2 = composer.n()
                val nodeFactory = androidx.compose.ui.node.f_2.b
                val content = androidx.compose.ui.layout.s_2.n(boxModifier)
                if (applier !is androidx.compose.runtime.d_2) {
                    androidx.camera.core.c_2.c0()
                    throw NullPointerException()
                }
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.v_2.i(composer, measurePolicy, androidx.compose.ui.node.f_2.g)
                androidx.compose.runtime.v_2.i(composer, locals, androidx.compose.ui.node.f_2.f)
                val setCompoundKey = androidx.compose.ui.node.f_2.j
                if (composer.O || composer.L() != compoundKey) {
                    unnamed.ComposeOutlines.updateCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey)
                }
                unnamed.ComposeOutlines.invokeSkippableContent(0, content, d2_2(composer), composer, 2058660585)
                val baseStyle: TextStyle = AppTypography.chipTextStyle(composer.k(x8_2.a) as v8_2, composer)
                // The placeholder's text is always the empty string.
                f8_2.c(
                    "",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.h_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    baseStyle,
                    composer,
                    6,
                    0,
                    65022
                )
                unnamed.ComposeOutlines.endGroups(composer, false, true, false, false)
                composer.s(false)
            } else {
                // second chip, constrained against the first reference
                composer.X(-1655665136)
                composer.X(-1300332841)
                // As in both placeholder branches, this slot is keyed on firstRef changing.
                val refChanged: Boolean = composer.f(firstRef)
                var constrainBlock: Any? = composer.L()
                if (refChanged || constrainBlock == emptySlot) {
                    constrainBlock = ConstraintBlockLambda(firstRef, 6)
                    composer.k0(constrainBlock)
                }
                composer.s(false)
                val modifier: Modifier = ConstraintLayoutScope.a(Modifier, secondRef, constrainBlock as Function1<*, *>)
                // The same rule as the first chip, with category in place of subCategory1:
                // brandColor only when the text differs from outputText and isSelected is false.
                val chipColor: Long = if (category.textChip?.text != outputText && !category.isSelected) {
                    AppColors.brandColor
                } else {
                    AppColors.selectedChipColor
                }
                val size12 = 12f
                val boxModifier: Modifier = androidx.compose.foundation.layout.b_2.r(
                    com.google.android.gms.internal.measurement.l0_2.J(
                        androidx.compose.foundation.i_2.g(modifier, chipColor, g0.h_2.a(size12)),
                        0L,
                        IssueSubCategoryAction(category, updateCategorySelection, onItemClick) as () -> Unit,
                        composer,
                        0,
                        1
                    ),
                    8f,
                    size12
                )
                val measurePolicy = androidx.compose.foundation.n_2.j(composer, 733328855, topStart, false, composer, -1323940314)
                val compoundKey: Int = composer.P
                val locals: m1_2 = composer.n()
                val nodeFactory = androidx.compose.ui.node.f_2.b
                val content = androidx.compose.ui.layout.s_2.n(boxModifier)
                if (applier !is androidx.compose.runtime.d_2) {
                    androidx.camera.core.c_2.c0()
                    throw NullPointerException()
                }
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.v_2.i(composer, measurePolicy, androidx.compose.ui.node.f_2.g)
                androidx.compose.runtime.v_2.i(composer, locals, androidx.compose.ui.node.f_2.f)
                val setCompoundKey = androidx.compose.ui.node.f_2.j
                if (composer.O || composer.L() != compoundKey) {
                    unnamed.ComposeOutlines.updateCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey)
                }
                unnamed.ComposeOutlines.invokeSkippableContent(0, content, d2_2(composer), composer, 2058660585)
                // Re-reads the text already checked as non-empty above.
                val chipText: String = category.textChip?.text ?: ""
                val baseStyle: TextStyle = AppTypography.chipTextStyle(composer.k(x8_2.a) as v8_2, composer)
                val style: TextStyle = TextStyle.b(
                    0,
                    16777214,
                    if (outputText != category.textChip?.text && !category.isSelected) {
                        androidx.compose.ui.graphics.u_2.b
                    } else {
                        AppColors.brandColor
                    },
                    0L,
                    0L,
                    0L,
                    null,
                    baseStyle,
                    null,
                    null,
                    null
                )
                f8_2.c(
                    chipText,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.h_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65022
                )
                unnamed.ComposeOutlines.endGroups(composer, false, true, false, false)
                composer.s(false)
            }
        }
        composer.s(false)
        composer.X(-967335291)
        // This block runs only for a null subCategory2, such as a row holding a single
        // sub-category. It places at secondRef the same blank box as the empty-text branch.
        if (subCategory2 == null) {
            // empty placeholder when the row has a single chip
            composer.X(-1300252229)
            val refChanged: Boolean = composer.f(firstRef)
            var constrainBlock: Any? = composer.L()
            if (refChanged || constrainBlock == emptySlot) {
                constrainBlock = ConstraintBlockLambda(firstRef, 8)
                composer.k0(constrainBlock)
            }
            composer.s(false)
            val modifier: Modifier = ConstraintLayoutScope.a(Modifier, secondRef, constrainBlock as Function1<*, *>)
            val size12 = 12f
            val boxModifier: Modifier = androidx.compose.foundation.layout.b_2.r(
                androidx.compose.foundation.i_2.g(modifier, androidx.compose.ui.graphics.u_2.g, g0.h_2.a(size12)),
                8f,
                size12
            )
            val measurePolicy = androidx.compose.foundation.n_2.j(composer, 733328855, topStart, false, composer, -1323940314)
            val compoundKey: Int = composer.P
            val locals: m1_2 = composer.n()
            val nodeFactory = androidx.compose.ui.node.f_2.b
            val content = androidx.compose.ui.layout.s_2.n(boxModifier)
            if (applier !is androidx.compose.runtime.d_2) {
                androidx.camera.core.c_2.c0()
                throw NullPointerException()
            }
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.v_2.i(composer, measurePolicy, androidx.compose.ui.node.f_2.g)
            androidx.compose.runtime.v_2.i(composer, locals, androidx.compose.ui.node.f_2.f)
            val setCompoundKey = androidx.compose.ui.node.f_2.j
            if (composer.O || composer.L() != compoundKey) {
                unnamed.ComposeOutlines.updateCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey)
            }
            unnamed.ComposeOutlines.invokeSkippableContent(0, content, d2_2(composer), composer, 2058660585)
            val baseStyle: TextStyle = AppTypography.chipTextStyle(composer.k(x8_2.a) as v8_2, composer)
            f8_2.c(
                "",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.h_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                baseStyle,
                composer,
                6,
                0,
                65022
            )
            unnamed.ComposeOutlines.endGroups(composer, false, true, false, false)
        }
        // Both closing calls run on every path that neither returned early nor threw.
        composer.s(false)
        composer.s(false)
    }
}
