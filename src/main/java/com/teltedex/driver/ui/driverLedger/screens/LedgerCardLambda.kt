/*
 * Draws a ledger recharge card in Compose and the filter dialogs that go with it, from a single
 * three-argument function object whose caseIndex selects the content. The non-zero case lays out a
 * column holding a rounded container; its content is a second instance built with caseIndex 0 from
 * the same fields. The zero case reads the recharge card from ledgerState for the title, amount,
 * cash, points, coin icon and button. It then reads the visibility holders to decide which of the
 * date, status and history dialogs to emit. Every group opened with X must be closed by s(false)
 * or endGroups in reverse order, or the slot table loses alignment. Callbacks are stored in
 * composer slots and reused on later passes.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.material3.f8_2
import androidx.compose.material3.v8_2
import androidx.compose.material3.x8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.A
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
import androidx.compose.runtime.f1_2
import androidx.compose.ui.text.TextStyle

import app.factory.ClickActionFunction
import colors.LedgerColors
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.teltedex.driver.ui.account.DateRangeAction
import com.teltedex.driver.ui.driverLedger.LedgerStateAction
import com.bs.cards.compose.buttons.Buttons
import com.bs.cards.ui.theme.TypographyStyles as CardTextStyles
import com.google.android.gms.internal.measurement.s4_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.d2_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.a
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ledger.state.LedgerHistoryUiState
import unnamed.ComposeOutlines as ComposeHelpers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale


/**
 * Content of the ledger recharge card: index 0 draws the card body,
 * any other index draws the list item that hosts the card.
 */
@Suppress("UNCHECKED_CAST")
class LedgerCardLambda(
    @JvmField val ledgerState: LedgerHistoryUiState,
    @JvmField val entries: List<*>,
    @JvmField val onRechargeClick: () -> Unit,
    @JvmField val showDatePicker: f1_2<*>,
    @JvmField val fromDateState: f1_2<*>,
    @JvmField val defaultDateState: f1_2<*>,
    @JvmField val filterState: f1_2<*>,
    @JvmField val showStatusFilter: f1_2<*>,
    @JvmField val statusOptions: f1_2<*>,
    @JvmField val statusSelection: f1_2<*>,
    @JvmField val showHistoryFilter: f1_2<*>,
    @JvmField val historySelection: f1_2<*>,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is never read in either branch. p2 must be a Composer and p3 a Number, or the casts throw
     * before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Passed as the first argument to every invokeSkippableContent call below, for both the
        // column and the row.
        val noChanges = 0
        val modifierCompanion = androidx.compose.ui.l_2.a
        // Only 0 selects the card body. Any other value, negative or large, takes the else branch.
        when (caseIndex) {
        0 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // skip when nothing changed and the composer can skip
            if ((changed and 81) == 16 && (composer as androidx.compose.runtime.l_2).A()) {
                composer.Q()
            } else {
                // The modifier is built in this order: fill the width, paint cardBackground
                // clipped to a 24dp rounded shape, then call b_2.q with pad. The same pad value of
                // 24 also sets the spacer before the button.
                val fullWidth = o1_2.g(modifierCompanion)
                val cardBackground = LedgerColors.cardBackground
                val pad = 24f
                val contentModifier = androidx.compose.foundation.layout.b_2.q(
                    androidx.compose.foundation.i_2.g(fullWidth, cardBackground, RoundedCornerShape(pad.dp)), pad)
                val startAlignment = retrofit2.a.L
                val composerImpl = composer as androidx.compose.runtime.l_2
                // This key opens the column's outer group. It is closed by the endGroups call
                // after the button, not by the s(false) calls in between.
                composerImpl.X(-483455358)
                val topArrangement = androidx.compose.foundation.layout.l_2.a
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.l_2.c, startAlignment, composerImpl)
                composerImpl.X(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val nodeFactory = androidx.compose.ui.node.f_2.b
                val columnContent = androidx.compose.ui.layout.s_2.n(contentModifier)
                // This is computed once and reused for the row at its own check. Both layouts
                // therefore depend on the same applier test.
                val hasApplier = composerImpl.a_2 is androidx.compose.runtime.d_2
                if (!hasApplier) {
                    androidx.camera.core.c_2.c0()
                }
                // a0 must run before the node decision. When O is set, the composer is inserting,
                // so a fresh node is made from nodeFactory. Otherwise n0 reuses the node already
                // in the tree.
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                // The measure policy and the composition locals are written into the node in this
                // order on every pass, whether or not the node was just created.
                androidx.compose.runtime.v_2.i(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.f_2.f
                androidx.compose.runtime.v_2.i(composerImpl, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.f_2.j
                // The key hash is rewritten only when inserting or when the value stored in the
                // slot no longer matches columnKeyHash.
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.invokeSkippableContent(noChanges, columnContent, d2_2(composerImpl), composerImpl, 2058660585)

                // The state is read once here. A missing rechargeCard yields an empty title, and
                // every later field read through it becomes null.
                val state = ledgerState
                val title = state.rechargeCard?.title ?: ""
                val localTypography = x8_2.a
                // The title style comes from the typography read through the composer, then its
                // colour is replaced with LedgerColors.titleText. The text is centred.
                val titleStyle = CardTextStyles.titleStyle(composerImpl.k(localTypography) as v8_2, composerImpl)
                val coloredTitleStyle = titleStyle.copy(color = Color(LedgerColors.titleText.toULong()))
                f8_2.c(title, modifierCompanion, 0L, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, coloredTitleStyle, composerImpl,
                    48, 0, 65020)

                val rechargeCard = state.rechargeCard
                val total = rechargeCard?.total
                // The group opens whether or not total exists, so the slot layout is the same in
                // both cases. A null total just leaves the group empty and draws no amount line.
                composerImpl.X(1287725057)
                if (total != null) {
                    val totalModifier = androidx.compose.foundation.layout.b_2.s(modifierCompanion, 0.0f, 4f, 1)
                    val amountStyle = CardTextStyles.amountStyle(composerImpl.k(localTypography) as v8_2, composerImpl)
                    // The result of V(40) is narrowed to Int and its bits are reinterpreted as a
                    // Float, which becomes the sp font size of the amount.
                    val amountSize = com.bumptech.glide.c_2.V(40)
                    // The amount is drawn as the total prefixed with a rupee sign. For example, a
                    // total of 250 shows as ₹250.
                    f8_2.c("₹$total", totalModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, amountStyle.copy(color = Color(LedgerColors.amountText.toULong()), fontSize = Float.fromBits(amountSize.toInt()).sp), composerImpl, 48, 0, 65532)
                }
                composerImpl.s(false)

                // row with cash, points and the coin icon
                val centerVertically = retrofit2.a.B
                val rowArrangement = androidx.compose.foundation.layout.l_2.g(4f)
                composerImpl.X(693286680)
                val rowPolicy = i1_2.a(rowArrangement, centerVertically, composerImpl)
                composerImpl.X(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowContent = androidx.compose.ui.layout.s_2.n(modifierCompanion)
                if (!hasApplier) {
                    androidx.camera.core.c_2.c0()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                androidx.compose.runtime.v_2.i(composerImpl, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.v_2.i(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposeHelpers.invokeSkippableContent(noChanges, rowContent, d2_2(composerImpl), composerImpl, 2058660585)
                // Cash and points each sit in their own group, so a missing value skips only its
                // own text. The coin icon after them is drawn even when both are null.
                val cash = rechargeCard?.cash
                composerImpl.X(-1725382309)
                if (cash != null) {
                    val bodyStyle = CardTextStyles.bodyStyle(composerImpl.k(localTypography) as v8_2, composerImpl)
                    f8_2.c("₹$cash", modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyStyle.copy(color = Color(LedgerColors.detailText.toULong())), composerImpl, 48, 0, 65532)
                }
                composerImpl.s(false)
                val points = rechargeCard?.points
                composerImpl.X(-1725362847)
                if (points != null) {
                    val bodyStyle = CardTextStyles.bodyStyle(composerImpl.k(localTypography) as v8_2, composerImpl)
                    // Points are shown with a leading plus and a space. For example, 30 shows as
                    // "+ 30".
                    f8_2.c("+ $points", modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle.copy(color = Color(LedgerColors.detailText.toULong())), composerImpl, 48, 0, 65532)
                }
                composerImpl.s(false)
                val coinModifier = o1_2.r(modifierCompanion, 14f)
                androidx.compose.foundation.i_2.c(com.bumptech.glide.d_2.J0(R.drawable.ic_coin, composerImpl),
                    "coins", coinModifier, null, null, 0.0f, null, composerImpl, 440, 120)
                // Closes the row's node and groups, which returns to the column's content before
                // the spacer.
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)

                com.bumptech.glide.d_2.j(pad, composerImpl, 6)

                val buttonTitle = rechargeCard?.rechargeButton?.title
                composerImpl.X(1287807747)
                // This sentinel is what composer slots hold before anything is stored in them.
                // Every remembered callback below is compared against it.
                val empty = retrofit2.a.g
                if (buttonTitle != null) {
                    val buttonModifier = o1_2.g(modifierCompanion)
                    val textColor = androidx.compose.ui.graphics.u_2.d
                    composerImpl.X(-1725314989)
                    val onClick = onRechargeClick
                    // The wrapper is rebuilt and stored when f reports that onRechargeClick
                    // changed or when the slot is still empty. Otherwise the stored wrapper is
                    // reused, so the button receives the same function object across passes.
                    val clickChanged = composerImpl.f(onClick)
                    val rememberedClick = composerImpl.L()
                    val clickAction = (if (clickChanged || rememberedClick == empty)
                        run { val wrapper: () -> Unit = { onClick() }; composerImpl.k0(wrapper); wrapper } else rememberedClick) as Function0<*>
                    composerImpl.s(false)
                    // cardBackground is passed to the button as well as to the card, so both use
                    // the same colour.
                    Buttons.filledButton(buttonModifier, textColor, buttonTitle, cardBackground, clickAction,
                        composerImpl, 3126, 0)
                }
                // The button's group closes first, then the column's content, node and groups.
                composerImpl.s(false)
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)

                composerImpl.X(-418709269)
                val datePickerVisible = showDatePicker
                val isDatePickerShown = datePickerVisible.value as Boolean
                val filters = state.filterState
                // The date dialog needs three things: the visibility flag set, filters present and
                // a date filter present. If filters are missing, the flag alone shows nothing.
                if (isDatePickerShown && filters != null && filters.dateFilters != null) {
                    val titleDate = filters.dateFilters.label
                    // The start date falls back in order: the from value of fromDateState, then
                    // that of defaultDateState, then the current moment formatted as yyyy-MM-dd
                    // HH:mm:ss in the default locale. A null holder value fails the cast.
                    val initialDate = (fromDateState.value as DateValue).from
                        ?: (defaultDateState.value as DateValue).from
                        ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                    // The end date uses the same fallback chain on the to fields. With both to
                    // values null, start and end can both be the current moment.
                    val endDate = (fromDateState.value as DateValue).to
                        ?: (defaultDateState.value as DateValue).to
                        ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                    // The default range is passed to the dialog as is, alongside the chosen start
                    // and end.
                    val defaultRange = defaultDateState.value as DateValue

                    composerImpl.X(1287852648)
                    // The cancel action is created only when the slot is empty and kept
                    // afterwards. It stays bound to the same showDatePicker holder object.
                    var rememberedCancel = composerImpl.L()
                    if (rememberedCancel == empty) {
                        rememberedCancel = LedgerStateAction(datePickerVisible, 2)
                        composerImpl.k0(rememberedCancel)
                    }
                    val cancelClicked = rememberedCancel as Function0<*>
                    // The apply action lives in the next slot, read through restartGroupValue with
                    // its own key. It is built from fromDateState, filterState and the visibility
                    // holder, and stored once.
                    var rememberedApply = ComposeHelpers.restartGroupValue(composerImpl, false, 1287859208)
                    if (rememberedApply == empty) {
                        rememberedApply = DateRangeAction(fromDateState, 1, filterState, datePickerVisible)
                        composerImpl.k0(rememberedApply)
                    }
                    val onApplyClicked = rememberedApply as Function1<*, *>
                    composerImpl.s(false)
                    DateFilterDialog.show(titleDate, initialDate, endDate, cancelClicked, defaultRange,
                        onApplyClicked, composerImpl, 199680, 0)
                }
                composerImpl.s(false)

                composerImpl.X(-418644161)
                val statusVisible = showStatusFilter
                // This check is independent of the date dialog, so more than one dialog can be
                // emitted in one pass if several flags are true.
                if (statusVisible.value as Boolean) {
                    // Unlike the date dialog, filters may be null here. The title then falls back
                    // to the R.string.status resource.
                    val statusTitle = filters?.statusFilters?.label
                    composerImpl.X(-418642112)
                    val optionTitle = statusTitle ?: kotlinx.coroutines.g0_2.u(R.string.status, composerImpl)
                    composerImpl.s(false)
                    val options = statusOptions
                    // The option list comes from the statusOptions holder's value, and the cast
                    // fails if it holds anything other than a List.
                    val statusList = options.value as List<*>
                    composerImpl.X(-418636349)
                    var rememberedCancel = composerImpl.L()
                    if (rememberedCancel == empty) {
                        rememberedCancel = LedgerStateAction(statusVisible, 3)
                        composerImpl.k0(rememberedCancel)
                    }
                    val onCancelStatus = rememberedCancel as Function0<*>
                    // Three actions are stored in consecutive slots: cancel, the selection action
                    // over the options holder, and the apply action. Each is created only the
                    // first time its slot is empty.
                    var rememberedSelect = ComposeHelpers.restartGroupValue(composerImpl, false, -418628363)
                    if (rememberedSelect == empty) {
                        rememberedSelect = LedgerStateAction(options, 4)
                        composerImpl.k0(rememberedSelect)
                    }
                    val onSelectedOption = rememberedSelect as Function0<*>
                    var rememberedApply = ComposeHelpers.restartGroupValue(composerImpl, false, -418620422)
                    if (rememberedApply == empty) {
                        // The apply action captures the visibility, option and selection holders.
                        // These are typed here with unchecked casts, so a holder of another type
                        // fails only when the action uses it.
                        rememberedApply = FilterSelectAction(statusVisible as f1_2<Boolean>, options as f1_2<List<FilterData>>, statusSelection as f1_2<FilterData?>)
                        composerImpl.k0(rememberedApply)
                    }
                    val onFilterApplied = rememberedApply as Function2<*, *, *>
                    composerImpl.s(false)
                    s4_2.f(optionTitle, statusList, onCancelStatus, onSelectedOption, onFilterApplied, composerImpl,
                        28096, 0)
                }
                composerImpl.s(false)

                val historyVisible = showHistoryFilter
                if (historyVisible.value as Boolean) {
                    // The history dialog draws its list from entries rather than from a state
                    // holder, and takes its title from typeFilters when present.
                    val historyTitle = filters?.typeFilters?.label
                    composerImpl.X(-418600258)
                    val optionTitle = historyTitle ?: kotlinx.coroutines.g0_2.u(R.string.status, composerImpl)
                    composerImpl.s(false)
                    val historyList = entries
                    composerImpl.X(-418594559)
                    // Only the cancel action is stored in a slot here. It is created on first
                    // composition and reused afterwards.
                    var rememberedCancel = composerImpl.L()
                    if (rememberedCancel == empty) {
                        rememberedCancel = LedgerStateAction(historyVisible, 5)
                        composerImpl.k0(rememberedCancel)
                    }
                    val onCancelHistory = rememberedCancel as Function0<*>
                    composerImpl.s(false)
                    // ClickActionFunction and FilterSelectAction are constructed anew on every
                    // pass that shows the history dialog, rather than being read from a slot.
                    s4_2.f(optionTitle, historyList, onCancelHistory, ClickActionFunction(entries, 4),
                        FilterSelectAction(entries as List<FilterData>, historyVisible as f1_2<Boolean>, historySelection as f1_2<FilterData?>) as Function2<*, *, *>, composerImpl, 448, 0)
                }
            }
        }
        else -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The same skip test as the card body applies: when it passes, Q skips this item and
            // the nested card is not re-entered.
            if ((changed and 81) == 16 && (composer as androidx.compose.runtime.l_2).A()) {
                composer.Q()
            } else {
                val composerImpl = composer as androidx.compose.runtime.l_2
                composerImpl.X(-483455358)
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.l_2.c, retrofit2.a.I, composerImpl)
                composerImpl.X(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val nodeFactory = androidx.compose.ui.node.f_2.b
                val columnContent = androidx.compose.ui.layout.s_2.n(modifierCompanion)
                if (composerImpl.a_2 !is androidx.compose.runtime.d_2) {
                    androidx.camera.core.c_2.c0()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                androidx.compose.runtime.v_2.i(composerImpl, columnPolicy, androidx.compose.ui.node.f_2.g)
                androidx.compose.runtime.v_2.i(composerImpl, columnLocals, androidx.compose.ui.node.f_2.f)
                val setKeyHash = androidx.compose.ui.node.f_2.j
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.invokeSkippableContent(noChanges, columnContent, d2_2(composerImpl), composerImpl, 2058660585)
                // The container is given full width, a 24dp rounded shape and the value from
                // J(8f). Its content is a wrapper stored under key -1266436566 around a new
                // instance with caseIndex 0, which receives every field unchanged.
                androidx.compose.material3.j_2.d(
                    o1_2.g(modifierCompanion),
                    RoundedCornerShape(24f.dp),
                    null,
                    androidx.compose.material3.j_2.J(8f, composerImpl, 62),
                    null,
                    kotlinx.coroutines.g0_2.e(composerImpl, -1266436566,
                        LedgerCardLambda(
                            ledgerState,
                            entries,
                            onRechargeClick,
                            showDatePicker,
                            fromDateState,
                            defaultDateState,
                            filterState,
                            showStatusFilter,
                            statusOptions,
                            statusSelection,
                            showHistoryFilter,
                            historySelection,
                            0
                        )),
                    composerImpl, 196614, 20
                )
                // Closes the host column's node and groups that were opened at the start of this
                // branch.
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)
            }
        }
        }
    }

}
