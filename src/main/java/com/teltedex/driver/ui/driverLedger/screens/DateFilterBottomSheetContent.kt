/*
 * Builds the body of a date-filter bottom sheet as a function object whose invoke lays out a
 * column: a header row with the title and a reset text, a date range picker, and a footer row with
 * cancel and apply buttons. Two holders are stored across passes: selectedDate, seeded with
 * startDate and endDate, and open, seeded false. The picker's two handlers write into
 * selectedDate, the reset text acts on open through StateActionLambda, and apply passes onApply
 * and selectedDate to StateCallbackLambda. The current open value and a suspend block that calls
 * resetDateFilter with both holders are passed together to l0_2.e.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.k1_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.material3.f8_2
import androidx.compose.material3.v8_2
import androidx.compose.material3.x8_2
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.a
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.a0
import androidx.compose.runtime.a_2
import androidx.compose.runtime.f
import androidx.compose.runtime.k
import androidx.compose.runtime.k0
import androidx.compose.runtime.m
import androidx.compose.runtime.n
import androidx.compose.runtime.n0
import androidx.compose.runtime.s
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.f1_2

import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.ui.customCompose.BsDateRangePicker
import com.teltedex.driver.ui.customCompose.StateCallbackLambda
import com.teltedex.driver.ui.driverLedger.StateActionLambda
import com.bs.cards.compose.buttons.customComposeButton
import com.bs.cards.compose.buttons.customComposeButtonWithBorder
import com.bs.cards.ui.theme.TypographyStyles

import colors.AppColors
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeOutlines

/**
 * startDate and endDate seed the first selectedDate and are also handed to the picker, dateValue
 * goes to the picker as its selected value, title heads the sheet, and onCancel and onApply back
 * the footer buttons.
 */
class DateFilterBottomSheetContent(
        val startDate: String,
        val endDate: String,
        val dateValue: DateValue,
        val title: String,
        val onCancel: Function0<Unit>,
        val onApply: Function1<DateValue, Unit>): Function3<androidx.compose.foundation.layout.w_2, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.w_2, composer: Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.l_2
        // The body is skipped only when changed masked by 0x51 equals 16 and A() is true. For
        // example, changed 16 gives 16 and 0x51 = 16, which can skip, while changed 17 gives 17
        // and always runs the body.
        if ((changed and 0x51) == 16 && composerImpl.A()) {
            composerImpl.Q()
        } else {
            composerImpl.X(294681703)
            // On the first pass the value read by L() is the shared sentinel empty, so a fresh
            // holder is built and passed to k0. On any other read, the stored object is cast and
            // used as is.
            var rememberedDate: Any? = composerImpl.L()
            val empty = retrofit2.a.g
            if (rememberedDate === empty) {
                rememberedDate = androidx.camera.core.impl.utils.executor.f_2.z(DateValue(startDate, endDate))
                composerImpl.k0(rememberedDate)
            }
            val selectedDate = rememberedDate as f1_2<DateValue>
            // Same pattern for the open holder, seeded false under its own key.
            var rememberedOpen: Any? = ComposeOutlines.restartGroupValue(composerImpl, false, 294685009)
            if (rememberedOpen === empty) {
                rememberedOpen = androidx.camera.core.impl.utils.executor.f_2.z(false)
                composerImpl.k0(rememberedOpen)
            }
            val open = rememberedOpen as f1_2<Boolean>
            composerImpl.s(false)
            // open is read before the effect so that l0_2.e receives this pass's value together
            // with the stored block.
            val isOpen = open.value as Boolean
            composerImpl.X(294688380)
            var rememberedEffect: Any? = composerImpl.L()
            if (rememberedEffect === empty) {
                // The block captures both holders, so resetDateFilter always works on the same
                // open and selectedDate objects the rest of the sheet uses.
                val resetEffect: suspend CoroutineScope.() -> Unit = { resetDateFilter(open, selectedDate) }
                rememberedEffect = resetEffect
                composerImpl.k0(rememberedEffect)
            }
            val openEffect = rememberedEffect as suspend CoroutineScope.() -> Unit
            composerImpl.s(false)
            androidx.compose.runtime.l0_2.e(isOpen, openEffect, composerImpl)
            val modifier = androidx.compose.ui.l_2.a
            // Navigation-bar padding is applied first, then o1_2.g, then i_2.h with the sheet
            // background colour; the 16f value is applied on top by b_2.q.
            val modifier2 = androidx.compose.foundation.i_2.h(o1_2.g(modifier.navigationBarsPadding()), AppColors.sheetBackground)
            val padding = 16f
            val innerPadding = androidx.compose.foundation.layout.b_2.q(modifier2, padding)
            // The properties are copied into locals so the picker lambda below captures these
            // values.
            val startDate2 = startDate
            val endDate = endDate
            val selectedValue = dateValue
            val title = title
            // Outer column of the sheet
            composerImpl.X(-483455358)
            val toolBarIcon = androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.layout.l_2.c,
                    retrofit2.a.I, composerImpl)
            composerImpl.X(-1323940314)
            val rightIcon = composerImpl.P
            val monitor = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.f_2.b
            val bottomSheet = androidx.compose.ui.layout.s_2.n(innerPadding)
            // validApplier is computed once and reused for all three layout nodes. If the applier
            // is not a d_2, c_2.c0() runs and a NullPointerException is thrown before any node
            // setup.
            val validApplier = composerImpl.a_2 is androidx.compose.runtime.d_2
            if (!validApplier) {
                androidx.camera.core.c_2.c0()
                throw NullPointerException()
            }
            composerImpl.a0()
            // O decides between m(nodeFactory) and n0(), and the same choice is made for the
            // header and footer rows.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            val setPolicy = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.v_2.i(composerImpl, toolBarIcon, setPolicy)
            val setLocals = androidx.compose.ui.node.f_2.f
            androidx.compose.runtime.v_2.i(composerImpl, monitor, setLocals)
            val body = androidx.compose.ui.node.f_2.j
            // The composite key hash is refreshed only when O is true or the value read by L()
            // differs from P, which was captured at the start of this node.
            if (composerImpl.O || composerImpl.L() != rightIcon) {
                ComposeOutlines.updateCompositeKeyHash(rightIcon, composerImpl, rightIcon, body)
            }
            // The measure-related object built from innerPadding is invoked with a d2_2 wrapper
            // around the composer.
            bottomSheet.invoke(d2_2(composerImpl), composerImpl, 0)
            composerImpl.X(2058660585)
            // Header row: title and reset action
            val modifier6 = o1_2.g(modifier)
            // The header row uses alignment B. The footer below uses A instead, while both rows
            // share the same l_2.a arrangement.
            val alignment = retrofit2.a.B
            composerImpl.X(693286680)
            val senderRecyclerView = androidx.compose.foundation.layout.l_2.a
            val spaceBetween = i1_2.a(senderRecyclerView, alignment, composerImpl)
            composerImpl.X(-1323940314)
            val horizontalAlignment = composerImpl.P
            val state = composerImpl.n()
            val receiverRecyclerView = androidx.compose.ui.layout.s_2.n(modifier6)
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
            androidx.compose.runtime.v_2.i(composerImpl, spaceBetween, setPolicy)
            androidx.compose.runtime.v_2.i(composerImpl, state, setLocals)
            if (composerImpl.O || composerImpl.L() != horizontalAlignment) {
                ComposeOutlines.updateCompositeKeyHash(horizontalAlignment, composerImpl, horizontalAlignment, body)
            }
            ComposeOutlines.invokeSkippableContent(0, receiverRecyclerView, d2_2(composerImpl), composerImpl, 2058660585)
            val rowScope = k1_2.a_2
            val iconTextSpacing = x8_2.a
            val headerTypography = TypographyStyles.titleStyle(composerImpl.k(iconTextSpacing) as v8_2, composerImpl)
            // The title is drawn with titleStyle and AppColors.titleColor, and every other
            // optional argument is left at its zero or null value.
            f8_2.c(title, null, AppColors.titleColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerTypography, composerImpl, 384, 0,
                    65530)
            // The b_2.d element, given rowScope.a with 1.0f and true, sits between the title and
            // the reset text.
            androidx.compose.foundation.layout.b_2.d(rowScope.a(o1_2.g(modifier), 1.0f, true), composerImpl)
            val resetText = kotlinx.coroutines.g0_2.u(com.teltedex.driver.R.string.reset, composerImpl)
            val showModelBottomSheet = TypographyStyles.linkStyle(composerImpl.k(iconTextSpacing) as v8_2, composerImpl)
            // The reset text colour comes from a colour resource, unlike the title, which takes
            // its colour from AppColors.
            val resetModifier = androidx.camera.core.impl.utils.executor.f_2.g(com.teltedex.driver.R.color.color_2D9592, composerImpl)
            composerImpl.X(-415911613)
            var rememberedReset: Any? = composerImpl.L()
            if (rememberedReset === empty) {
                // StateActionLambda with kind 1 is bound to the open holder, not to selectedDate,
                // and is built only when the slot holds the sentinel.
                rememberedReset = StateActionLambda(open, 1)
                composerImpl.k0(rememberedReset)
            }
            val onReset = rememberedReset as Function0<Unit>
            composerImpl.s(false)
            // The reset text receives its tap handling through the modifier built by l0_2.J around
            // onReset, and it is styled with linkStyle.
            f8_2.c(resetText, com.google.android.gms.internal.measurement.l0_2.J(modifier, 0L, onReset, composerImpl, 390, 1), resetModifier.value.toLong(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, showModelBottomSheet, composerImpl, 0, 0, 65528)
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            com.bumptech.glide.d_2.j(24f, composerImpl, 6)
            // open is read again here, and this value becomes the picker's first argument.
            val fixedDateUpdate = open.value as Boolean
            composerImpl.X(775704625)
            var maxDate: Any? = composerImpl.L()
            if (maxDate === empty) {
                // Two range handlers, the picked range and the reset range, both write through the
                // same selectedDate holder. Like the other slots, each is created once and reused.
                maxDate = DateValueUpdater(selectedDate, 1)
                composerImpl.k0(maxDate)
            }
            val modelBottomSheet = maxDate as Function2<Any?, Any?, Unit>
            var singleDateUpdate: Any? = ComposeOutlines.restartGroupValue(composerImpl, false, 775718902)
            if (singleDateUpdate === empty) {
                // This handler uses the same kind 1 and the same holder as the one above, so both
                // picker callbacks take one path into selectedDate.
                singleDateUpdate = DateValueUpdater(selectedDate, 1)
                composerImpl.k0(singleDateUpdate)
            }
            val singleDateUpdate2 = singleDateUpdate as Function2<Any?, Any?, Unit>
            composerImpl.s(false)
            val picker: @androidx.compose.runtime.Composable () -> Unit = {
                BsDateRangePicker(fixedDateUpdate, startDate2, endDate, modelBottomSheet, selectedValue, singleDateUpdate2)
            }
            (picker as Function2<Composer, Int, Unit>).invoke(composerImpl, 199680)
            com.bumptech.glide.d_2.j(20f, composerImpl, 6)
            // Footer row: cancel and apply buttons
            val buttonVerticalPadding = o1_2.g(modifier)
            composerImpl.X(693286680)
            val footerPadding = i1_2.a(senderRecyclerView, retrofit2.a.A, composerImpl)
            composerImpl.X(-1323940314)
            val buttonHorizontalPadding = composerImpl.P
            val buttonVerticalArrangement = composerImpl.n()
            val buttonHorizontalArrangement = androidx.compose.ui.layout.s_2.n(buttonVerticalPadding)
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
            androidx.compose.runtime.v_2.i(composerImpl, footerPadding, setPolicy)
            androidx.compose.runtime.v_2.i(composerImpl, buttonVerticalArrangement, setLocals)
            if (composerImpl.O || composerImpl.L() != buttonHorizontalPadding) {
                ComposeOutlines.updateCompositeKeyHash(buttonHorizontalPadding, composerImpl, buttonHorizontalPadding, body)
            }
            ComposeOutlines.invokeSkippableContent(0, buttonHorizontalArrangement, d2_2(composerImpl), composerImpl, 2058660585)
            val applyModifier = rowScope.a(modifier, 1.0f, true)
            val cancelText = kotlinx.coroutines.g0_2.u(com.teltedex.driver.R.string.cancel, composerImpl)
            composerImpl.X(-415872460)
            val cancelCallback = onCancel
            // A new cancel wrapper is built and stored when f reports onCancel as changed or when
            // the slot still holds the sentinel, so a new onCancel replaces the wrapper from
            // earlier passes.
            val applyHorizontalPadding = composerImpl.f(cancelCallback)
            val applyVerticalArrangement = composerImpl.L()
            val function0Final = (if (applyHorizontalPadding || applyVerticalArrangement === empty) run { val cancelAction: () -> Unit = { cancelCallback() }; composerImpl.k0(cancelAction); cancelAction } else applyVerticalArrangement) as Function0<Unit>
            composerImpl.s(false)
            customComposeButtonWithBorder(applyModifier, 0L, cancelText, 0L, 0L, function0Final, composerImpl, 0, 26)
            // The 16f padding value is reused as the gap between the two buttons.
            com.bumptech.glide.d_2.k(padding, composerImpl, 6)
            val startDateFormatted = rowScope.a(modifier, 1.0f, true)
            val applyText = kotlinx.coroutines.g0_2.u(com.teltedex.driver.R.string.apply, composerImpl)
            composerImpl.X(-415863076)
            val applyCallback = onApply
            val showMonthCalendarDialog = composerImpl.f(applyCallback)
            var rememberedApply: Any? = composerImpl.L()
            // The same rule applies as for cancel. A changed onApply rebuilds the
            // StateCallbackLambda with kind 2, which pairs onApply with the selectedDate holder.
            if (showMonthCalendarDialog || rememberedApply === empty) {
                rememberedApply = StateCallbackLambda(applyCallback, selectedDate, 2)
                composerImpl.k0(rememberedApply)
            }
            val function0 = rememberedApply as Function0<Unit>
            composerImpl.s(false)
            customComposeButton(startDateFormatted, 0L, applyText, 0L, function0, composerImpl, 0, 10)
            // The two final endGroups calls pair with the footer row and the outer column opened
            // above.
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
