/*
 * Holds the arguments of one screen or sheet call and replays that call when Compose invokes it
 * with a composer, so the same content can be drawn again on recomposition. Each constructor packs
 * its arguments into the same generic slots and fixes kind. invoke switches on kind, casts each
 * slot back to the type its target function takes, and forwards the composer. A constructor and
 * its invoke branch must therefore agree on which slot holds which argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModel
import calendar.CalendarHelper
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.data.network.networkDto.response.driverLedger.ConfirmPaymentAmountSheetModel
import com.teltedex.driver.ui.driverLedger.screens.DateInputDialogKt
import com.teltedex.driver.ui.driverLedger.screens.RechargePlanScreenKt
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.invoice.DriverInvoiceViewModel
import com.teltedex.driver.ui.invoice.InvoiceScreenState
import com.teltedex.driver.ui.ticketCreation.HelpSupportScreenKt
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.n4_2

/**
 * Recomposition callback that calls a screen or sheet again with its saved arguments,
 * chosen by [kind].
 */
class ComposableContentWrapper : (Composer, Int) -> Unit {
    /**
     * Selects the invoke branch. The typed constructors set 0, 2, 3 and 5, while the first
     * constructor takes kind from the caller and is the only one that reaches 1 and 4. Any value
     * outside 0 to 4 falls to the help-support branch.
     */
    val kind: Int
    /**
     * Slot whose meaning depends on kind: a view model for kinds 1, 3, 4 and 5, the title for kind
     * 0, and a nullable string for kind 2.
     */
    val viewModel: Any?
    val state: Any?
    val onDismiss: Function0<*>?
    val callbackC: Any?
    val callbackD: Any?
    val callbackP: Function<*>?
    val changed: Int
    val defaults: Int

    /**
     * Stores each argument in the slot of the same name and takes kind as given. This layout is
     * exactly what branches 1 and 4 read back.
     */
    constructor(
        viewModel: ViewModel,
        state: Any,
        onDismiss: (() -> Unit)?,
        callbackC: (() -> Unit)?,
        callbackD: (() -> Unit)?,
        callbackP: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.viewModel = viewModel
        this.state = state
        this.onDismiss = onDismiss
        this.callbackC = callbackC
        this.callbackD = callbackD
        this.callbackP = callbackP
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Kind 0 layout: the title goes in viewModel and the list in state. A null list stays null
     * because branch 0 casts state to a nullable list.
     */
    constructor(
        title: String,
        list: List<*>?,
        onDismiss: (() -> Unit)?,
        callbackP: ((Any?, Any?) -> Unit)?,
        callbackC: (() -> Unit)?,
        callbackD: () -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        this.kind = 0
        this.viewModel = title
        this.state = list
        this.callbackP = callbackP
        this.callbackC = callbackC
        this.callbackD = callbackD
        this.onDismiss = onDismiss
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Kind 2 layout: the three strings fill viewModel, state and callbackC, and the date value
     * sits in callbackD. Branch 2 therefore casts callbackC to String and callbackD to DateValue
     * rather than to functions.
     */
    constructor(
        s: String?,
        s1: String,
        s2: String,
        onDismiss: () -> Unit,
        value: DateValue?,
        callbackP: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        this.kind = 2
        this.viewModel = s
        this.state = s1
        this.callbackC = s2
        this.callbackD = value
        this.callbackP = callbackP
        this.onDismiss = onDismiss
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        model: WalletLedgerViewModel,
        callbackP: (Any?, Any?) -> Unit,
        onDismiss: (() -> Unit)?,
        callbackC: () -> Unit,
        state: (Any?) -> Unit,
        callbackD: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        this.kind = 3
        this.viewModel = model
        this.state = state
        this.callbackP = callbackP
        this.callbackD = callbackD
        this.callbackC = callbackC
        this.onDismiss = onDismiss
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Kind 5 layout: the view model still goes in viewModel although it is the third parameter
     * here, while the leading dismiss handler and optional callback go to onDismiss and callbackC.
     */
    constructor(
        onDismiss: (() -> Unit)?,
        callbackC: (() -> Unit)?,
        model: HelpSupportViewModel,
        state: (Any?) -> Unit,
        callbackD: () -> Unit,
        callbackP: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        this.kind = 5
        this.viewModel = model
        this.state = state
        this.callbackP = callbackP
        this.callbackD = callbackD
        this.callbackC = callbackC
        this.onDismiss = onDismiss
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Replays from the saved changed value, not from changedFlags. Each branch ORs 1 into it
     * before updateChangedFlags, so a saved 6 goes in as 7. A slot holding the wrong type throws
     * ClassCastException here at replay, not when the wrapper is built.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                d_2.l(
                    viewModel as String,
                    state as List<*>?,
                    onDismiss,
                    callbackP as Function2<*, *, *>?,
                    callbackC as Function0<*>?,
                    callbackD as Function0<*>,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
            1 -> {
                n4_2.b(
                    viewModel as WalletLedgerViewModel,
                    state as ConfirmPaymentAmountSheetModel,
                    onDismiss,
                    callbackC as Function0<*>?,
                    callbackD as Function0<*>?,
                    callbackP as Function1<*, *>,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
            2 -> {
                DateInputDialogKt.DateInputDialog(
                    viewModel as String?,
                    state as String,
                    callbackC as String,
                    onDismiss as Function0<*>,
                    callbackD as DateValue?,
                    callbackP as Function1<*, *>,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
            3 -> {
                // Argument order differs from slot order, mirroring the kind 3 constructor:
                // callbackP goes second, and state, which holds a callback, goes fifth.
                RechargePlanScreenKt.RechargePlanScreen(
                    viewModel as WalletLedgerViewModel,
                    callbackP as Function2<*, *, *>,
                    onDismiss,
                    callbackC as Function0<*>,
                    state as Function1<*, *>,
                    callbackD as Function1<*, *>,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
            4 -> {
                CalendarHelper.InvoiceScreen(
                    viewModel as DriverInvoiceViewModel,
                    state as InvoiceScreenState,
                    onDismiss,
                    callbackC as Function0<*>,
                    callbackD as Function0<*>,
                    callbackP as Function1<*, *>,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
            else -> {
                // Reached for kind 5 and for any kind above 4 or below 0, so a generic wrapper
                // built with such a kind must carry the help-support slot layout.
                HelpSupportScreenKt.HelpSupportScreen(
                    onDismiss,
                    callbackC as Function0<*>?,
                    viewModel as HelpSupportViewModel,
                    state as Function1<*, *>,
                    callbackD as Function0<*>,
                    callbackP as Function1<*, *>,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )

            }
        }
    }
}
