/*
 * Replays one of five calls from three generic slots and a callback, with branch choosing which: 0
 * is the account screen call, 1 the invoice nav graph, 2 the language nav graph, 3 f_2.b with the
 * ticket state and audio callbacks, and any other value the detail sheet. Each public constructor
 * reorders its parameters into the private slots so that the casts in invoke line up. Every arm
 * passes changedBits with its lowest bit set in place of the incoming changed value.
 */
package com.teltedex.driver.ui.account

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import com.teltedex.driver.data.network.networkDto.response.helpSupport.BsDetailSheetData
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers
import com.teltedex.driver.ui.invoice.DriverInvoiceViewModel
import com.teltedex.driver.ui.language.LanguageViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import language.CalendarHelper
import app.helpsupport.state.TicketFormState

/**
 * Re-invokes an account, invoice, language, audio or detail sheet composable with its captured arguments;
 * [branch] selects which.
 */
class AccountSheetContent private constructor(
    val firstArg: Any,
    val secondArg: Any?,
    val callback: Function<*>,
    val thirdArg: Any,
    val changedBits: Int,
    val branch: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Branch 0 layout: viewModel goes to firstArg, onBack to secondArg, navigate to callback and
     * logout to thirdArg.
     */
    constructor(
        viewModel: AccountViewModel,
        onBack: Function0<Unit>,
        navigate: Function1<Cta, Unit>,
        logout: Function0<Unit>,
        changedBits: Int
    ) : this(viewModel, onBack, navigate, logout, changedBits, 0)

    /**
     * The invoice and language graphs share this constructor. The caller must pass branch 1 with a
     * DriverInvoiceViewModel or branch 2 with a LanguageViewModel, because the view model lands in
     * thirdArg and onExit in secondArg. Any other branch would cast startDestination to the wrong
     * type.
     */
    constructor(
        startDestination: String,
        viewModel: ViewModel,
        onExit: Function0<Unit>,
        callback: Function1<*, *>,
        changedBits: Int,
        branch: Int
    ) : this(startDestination, onExit, callback, viewModel, changedBits, branch)

    /**
     * Sets branch 4, which reaches the else arm. onSubmit is stored in firstArg and onClose in
     * callback, the reverse of their parameter order.
     */
    constructor(
        onClose: Function1<Any, Unit>,
        onSubmit: Function1<Any, Unit>,
        data: BsDetailSheetData?,
        icon: androidx.compose.ui.graphics.painter.b_2,
        changedBits: Int
    ) : this(onSubmit, data, onClose, icon, changedBits, 4)

    /**
     * Sets branch 3 and swaps the last two callbacks when storing them: onDelete goes to callback
     * and stopAudio to thirdArg. Branch 3 reads them back in the original order.
     */
    constructor(
        state: TicketFormState,
        playAudio: Function0<Unit>,
        stopAudio: Function0<Unit>,
        onDelete: Function0<Unit>,
        changedBits: Int
    ) : this(state, playAudio, onDelete, stopAudio, changedBits, 3)

    /**
     * Example: an instance built through the audio constructor with changedBits 8 passes 9 to
     * f_2.b, together with state, playAudio, stopAudio and onDelete.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (branch) {
            0 -> {
                val viewModelRef = firstArg as AccountViewModel
                val onBack = secondArg as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val navigate = callback as Function1<Cta, Unit>
                val logout = thirdArg as Function0<Unit>
                // Same callee and argument order as AccountProfileComposable, but with the
                // captured navigate callback instead of a CtaNavigationHandler.
                com.bumptech.glide.c_2.f(
                    viewModelRef,
                    onBack,
                    navigate,
                    logout,
                    composer,
                    androidx.compose.runtime.v_2.l(changedBits or 1)
                )
            }
            1 -> {
                val startDestination = firstArg as String
                val invoiceVm = thirdArg as DriverInvoiceViewModel
                val onExit = secondArg as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val downloadInvoice = callback as Function1<String, Unit>
                LedgerScreenHelpers.InvoiceNavGraph(
                    startDestination,
                    invoiceVm,
                    onExit,
                    downloadInvoice,
                    composer,
                    androidx.compose.runtime.v_2.l(changedBits or 1)
                )
            }
            2 -> {
                val startDestination = firstArg as String
                val languageViewModel = thirdArg as LanguageViewModel
                val onExit = secondArg as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val onSubmitClick = callback as Function1<LanguageItem, Unit>
                CalendarHelper.LanguageNavGraph(
                    startDestination,
                    languageViewModel,
                    onExit,
                    onSubmitClick,
                    composer,
                    androidx.compose.runtime.v_2.l(changedBits or 1)
                )
            }
            3 -> {
                val state = firstArg as TicketFormState
                val playAudio = secondArg as Function0<Unit>
                val stopAudio = thirdArg as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val onDelete = callback as Function0<Unit>
                com.google.firebase.crashlytics.internal.common.f_2.b(
                    state,
                    playAudio,
                    stopAudio,
                    onDelete,
                    composer,
                    androidx.compose.runtime.v_2.l(changedBits or 1)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClose = callback as Function1<Any, Unit>
                @Suppress("UNCHECKED_CAST")
                val onSubmit = firstArg as Function1<Any, Unit>
                // data is the only slot allowed to be null in this arm.
                val data = secondArg as BsDetailSheetData?
                val icon = thirdArg as androidx.compose.ui.graphics.painter.b_2
                LedgerScreenHelpers.DetailSheet(
                    onClose,
                    onSubmit,
                    data,
                    icon,
                    composer,
                    androidx.compose.runtime.v_2.l(changedBits or 1)
                )
            }
        }
    }
}
