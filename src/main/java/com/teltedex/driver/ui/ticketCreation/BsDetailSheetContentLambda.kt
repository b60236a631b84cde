/*
 * Draws the two action buttons of a detail bottom sheet inside a ConstraintLayout scope, as a
 * Compose content lambda that takes a Composer and a change mask. The first action button's title
 * yields a bordered close button wired to onClose, and the second's a filled proceed button wired
 * to onSubmit. Each button is constrained against the other through a cached constraint block.
 * Either button is left out when its title is missing.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bs.cards.compose.buttons.CustomButtonsKt
import com.bs.cards.ui.theme.CardsColors
import com.teltedex.driver.data.network.networkDto.response.helpSupport.BsDetailSheetData
import com.teltedex.driver.ui.driverLedger.screens.ConstraintBlockLambda
import kotlin.jvm.internal.Lambda
import values.Value

class BsDetailSheetContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: BsDetailSheetData?,
    private val onClose: (Any?) -> Unit,
    private val onSubmit: (Any?) -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // When the mask's bits under 0xb equal 2, the composer may end the call early without
        // drawing.
        if (((i and 0xb) xor 2) == 0) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.A()) {
                skippingComposer.Q()
                return
            }
        }
        scope.d()
        val composerImpl = composer as ComposerImpl
        composerImpl.X(413539925)
        // Destructures the two references used to place the buttons against each other: close
        // first, proceed second.
        val (bs_close_btn,bs_proceed_btn) = scope.c()
        composerImpl.X(567531115)
        val empty = retrofit2.a.g
        val modifier: Modifier = Modifier
        // The close button needs a title on the first action button; a null data, list or title
        // skips it.
        data?.actionButtons?.get(0)?.title?.let { closeTitle ->
            val borderColor = CardsColors.themeColor07
            // constraint block is cached and rebuilt only when the referenced button changes
            composerImpl.X(169340570)
            val refChanged = composerImpl.f(bs_proceed_btn)
            var constrainBlock = composerImpl.L()
            if (refChanged || constrainBlock === empty) {
                // Built from the proceed button reference, so the close button's placement depends
                // on it; this uses variant 1, and the mirror block below uses 2.
                constrainBlock = ConstraintBlockLambda(bs_proceed_btn, 1)
                composerImpl.k0(constrainBlock)
            }
            composerImpl.s(false)
            val closeModifier = ConstraintLayoutScope.a(modifier, bs_close_btn, constrainBlock as (Any?) -> Unit)
            val titleColor = Value.DrawerDefaultButtonTextColor
            // The click wrapper receives data, onClose and index 0; the proceed button passes
            // onSubmit and index 1.
            CustomButtonsKt.backgroundRectWithBorder(
                closeModifier,
                borderColor,
                closeTitle,
                titleColor,
                titleColor,
                BsDetailSheetButtonClick(data, onClose, 0),
                composerImpl,
                27648,
                0
            )
        }
        composerImpl.s(false)
        composerImpl.X(567552979)
        // getOrNull lets a sheet with a single action show only the close button.
        data?.actionButtons?.getOrNull(1)?.title?.let { proceedTitle ->
            val buttonColor = Value.DrawerDefaultButtonTextColor
            composerImpl.X(169361700)
            val refChanged = composerImpl.f(bs_close_btn)
            var constrainBlock = composerImpl.L()
            if (refChanged || constrainBlock === empty) {
                constrainBlock = ConstraintBlockLambda(bs_close_btn, 2)
                composerImpl.k0(constrainBlock)
            }
            composerImpl.s(false)
            CustomButtonsKt.bottomSheetRect(
                ConstraintLayoutScope.a(modifier, bs_proceed_btn, constrainBlock as (Any?) -> Unit),
                buttonColor,
                proceedTitle,
                CardsColors.themeColor07,
                BsDetailSheetButtonClick(data, onSubmit, 1),
                composerImpl,
                48,
                0
            )
        }
        composerImpl.s(false)
        composerImpl.s(false)
    }
}
