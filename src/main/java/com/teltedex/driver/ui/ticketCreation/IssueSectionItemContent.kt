/*
 * Composes one section of a lazy list, with p2 picking the section from items. The section is
 * drawn as a bordered card with a white-to-transparent gradient, holding a column with the
 * category title and rows of two sub-category chips. Each row is composed through
 * GridRowConstraint, with the current voiceAssistantInstruction as its match text. A click on a
 * chip that has a text chip launches TrackChipClickEffect in coroutineScope, which reaches
 * viewModel and onNavigate.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.f8_2
import androidx.compose.material3.v8_2
import androidx.compose.material3.x8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2 as ComposerImpl
import androidx.compose.runtime.A
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.f
import androidx.compose.runtime.d
import androidx.compose.runtime.L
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
import androidx.compose.runtime.State
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.m1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueCategorySection
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.ui.account.ViewModelActionLambda
import com.bs.cards.ui.theme.AppColors
import com.bs.cards.ui.theme.AppTypography

import app.helpsupport.state.HelpSupportUiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * p2 indexes items directly, so items has to cover every index the lazy list passes in. state is
 * read again on each composition for the match text.
 */
class IssueSectionItemContent(
    private val items: List<IssueCategorySection>,
    private val state: State<HelpSupportUiState>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: HelpSupportViewModel,
    private val onNavigate: Function3<
        Cta,
        String,
        String,
        Unit
    >
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        var dirty: Int = p4
        // dirty adds 4 or 2 for p1, and 32 or 16 for p2, only when the caller left those bits of
        // p4 clear, choosing by composer.f(p1) and composer.d(p2). The skip check needs dirty and
        // 0x2db to equal 146. With p4 = 128 and both calls false, dirty = 146, which passes. If
        // composer.f(p1) is true instead, dirty = 148 and 148 and 0x2db = 144, so the body runs.
        if ((p4 and 0xe) == 0) {
            dirty = p4 or (if ((p3 as ComposerImpl).f(p1)) 4 else 2)
        }
        if ((p4 and 0x70) == 0) {
            dirty = dirty or (if ((p3 as ComposerImpl).d(p2)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146) {
            val skipping = p3 as ComposerImpl
            if (skipping.A()) {
                skipping.Q()
                return
            }
        }
        // An index outside items throws IndexOutOfBoundsException here, before anything is drawn.
        val section: IssueCategorySection = this.items[p2]
        val composer = p3 as ComposerImpl
        composer.X(-2095859584)
        // Modifier order: b_2.q with 10f, a 1f border in brandColor with 16f corners, i_2.e with
        // 0.2f, the gradient and the same 16f shape, then b_2.q with 12f. Reordering changes which
        // layer each setting wraps.
        val color: Modifier = androidx.compose.foundation.layout.b_2.q(o1_2.g(Modifier), 10f)
        val borderColor: Long = AppColors.brandColor
        val cornerRadius = 16f
        val color2: Modifier = androidx.compose.foundation.i_2.i(color, 1f, borderColor, g0.h_2.a(cornerRadius))
        // white fading to transparent
        val gradientColors = arrayOf(
            androidx.compose.ui.graphics.u_2(com.google.firebase.crashlytics.internal.common.f_2.M("#FFFFFF")),
            androidx.compose.ui.graphics.u_2(com.google.firebase.crashlytics.internal.common.f_2.M("#FFFFFF")),
            androidx.compose.ui.graphics.u_2(com.google.firebase.crashlytics.internal.common.f_2.M("#00FFFFFF"))
        )
        val colorModifier: Modifier = androidx.compose.foundation.i_2.e(
            0.2f,
            color2,
            wa.e_2.a(androidx.concurrent.futures.a.k(*gradientColors), 0L, 0L, 14),
            g0.h_2.a(cornerRadius)
        )
        // pad is used twice: for the innermost 12f, and through l_2.g for the spacing given to the
        // column's measure policy.
        val pad = 12f
        val paddingModifier: Modifier = androidx.compose.foundation.layout.b_2.q(colorModifier, pad)
        val spacing = androidx.compose.foundation.layout.l_2.g(pad)
        composer.X(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.v_2.a(spacing, retrofit2.a.I, composer)
        composer.X(-1323940314)
        val compoundKey: Int = composer.P
        val locals: m1_2 = composer.n()
        val nodeFactory = androidx.compose.ui.node.f_2.b
        val content = androidx.compose.ui.layout.s_2.n(paddingModifier)
        if (composer.a_2 !is androidx.compose.runtime.d_2) {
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
        content.invoke(d2_2(composer), composer, 0)
        composer.X(2058660585)
        // The title takes borderColor, so the section heading and the card border share
        // brandColor.
        val mediumText: TextStyle = TextStyle.b(
            0,
            16777214,
            borderColor,
            0L,
            0L,
            0L,
            null,
            AppTypography.sectionTitleStyle(composer.k(x8_2.a) as v8_2, composer),
            null,
            null,
            null
        )
        f8_2.c(
            section.category,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            mediumText,
            composer,
            0,
            0,
            65534
        )
        // sub-categories laid out two per row
        val rows = section.subCategories.chunked(2) as Iterable<*>
        composer.X(-1292649902)
        // Example: five sub-categories give rows of 2, 2 and 1, and the last row passes null as
        // its second item. An empty list gives no rows, leaving only the title.
        rows.forEachIndexed { _, row ->
            val rowItems = row as List<*>
            // voiceAssistantInstruction is read as each row is composed and passed as that row's
            // match text. Clicking a sub-category without a textChip launches nothing.
            val model: HelpSupportViewModel = viewModel
            // Every row builds its own chip click from the same coroutineScope, viewModel and
            // onNavigate: TrackChipClickEffect launched for a chip with a text chip.
            val gridRow: @androidx.compose.runtime.Composable () -> Unit = { GridRowConstraint(
                rowItems[0] as IssueSubCategory,
                if (rowItems.size < 2) null else rowItems[1] as IssueSubCategory,
                state.value.voiceAssistantInstruction,
                { sub -> sub.textChip?.let { coroutineScope.launch(block = TrackChipClickEffect(model, sub, it, onNavigate)) } },
                ViewModelActionLambda(model, 5)
            ) }
            (gridRow as Function2<Composer, Int, Unit>).invoke(composer, 72)
        }
        // endGroups and the two closing calls run after the last row on every path that was not
        // skipped.
        unnamed.ComposeOutlines.endGroups(composer, false, false, true, false)
        composer.s(false)
        composer.s(false)
    }
}
