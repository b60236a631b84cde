/*
 * Hosts the wallet recharge and ledger screens. DkrNavGraph builds a navigator whose sheet
 * destinations open in a modal bottom sheet and composes WalletLedgerNavContent inside it.
 * paymentStatusEffectBlock wraps paymentStatusEffect as a suspend block for an effect.
 * WalletLedgerContent shows the ledger once its history has loaded, keeping filter state across
 * recompositions. That state feeds a paged history query, and changing a selection builds a new
 * query.
 */
package com.teltedex.driver.ui.driverLedger

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import androidx.paging.collectAsLazyPagingItems
import app.factory.ClickActionFunction
import app.ledger.state.LedgerHistorySuccess
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.teltedex.driver.ui.driverLedger.screens.LedgerListContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The recharge flow's navigation host: its sheet destinations show in the bottom sheet layout,
 * and WalletLedgerNavContent composes the graph and follows the payment status.
 */
@Composable
fun DkrNavGraph(
    route: String,
    viewModel: WalletLedgerViewModel,
    onBack: () -> Unit,
    onPaymentResult: (OrderResponseData) -> Unit,
    context: Context,
    stopSpeaking: () -> Unit,
    textToSpeech: (String) -> Unit,
    onRechargeSuccess: () -> Unit,
    finish: () -> Unit
) {
    // The bottom sheet navigator is passed to the nav controller so that sheet destinations open
    // in the layout below. Both are remembered, so they survive recomposition.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    // Sheets get 8dp rounded top corners.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    ) {
        // WalletLedgerNavContent is a composable lambda object, called directly with the current
        // composer and a changed mask of 0.
        WalletLedgerNavContent(
            viewModel, navController, route, onBack, onPaymentResult, context,
            stopSpeaking, textToSpeech, onRechargeSuccess, finish
        ).invoke(currentComposer, 0)
    }
}

/** The effect WalletLedgerNavContent keys on the payment status. */
fun paymentStatusEffectBlock(
    viewModel: WalletLedgerViewModel,
    navController: NavHostController
): suspend CoroutineScope.() -> Unit = { paymentStatusEffect(viewModel, navController) }

/**
 * WalletLedgerFragment's screen, the ledger home (GET walletV2/ledger/home through the view
 * model): the recharge card with its date, status and type sheets, the filter chips and the
 * history of the chosen range, a page at a time. The card's recharge opens the plans through
 * the fragment (ClickActionFunction 3); the other parameters are unused here.
 */
@Composable
fun WalletLedgerContent(
    viewModel: WalletLedgerViewModel,
    route: String?,
    navController: () -> NavController,
    onBack: (() -> Unit)?,
    finish: (() -> Unit)?,
    onPaymentResult: ((OrderResponseData) -> Unit)?,
    textToSpeech: ((String) -> Unit)?,
    stopSpeaking: (() -> Unit)?,
) {
    // The view is captured here so the recharge click can later find the fragment that hosts this
    // composition.
    val view = LocalView.current
    val state = viewModel.ledgerHistory.collectAsState().value
    // Any ledger state other than LedgerHistorySuccess draws nothing.
    if (state !is LedgerHistorySuccess) return
    val data = state.ledgerHistoryUiState
    val filters = data.filterState
    // These remembered states are seeded only from the filter state of the first successful
    // composition, so later emissions do not reset the chosen range, label or filter lists. With
    // null filters, both defaultDate and selectedDate start as DateValue(null, null).
    val defaultDate = remember { mutableStateOf(DateValue(filters?.startDate, filters?.endDate)) }
    val selectedDate = remember { mutableStateOf(defaultDate.value) }
    val dateText = remember { mutableStateOf(filters?.dateFilters?.label.orEmpty()) }
    val dateFilters = remember { mutableStateOf(filters?.dateFilters?.items.orEmpty()) }
    val statusFilters = remember { mutableStateOf(filters?.statusFilters?.items.orEmpty()) }
    // Unlike the date and status lists, the type filters are read afresh on each composition.
    val typeFilters = filters?.typeFilters?.items.orEmpty()
    // No status or type is selected at first.
    val selectedStatus = remember { mutableStateOf<FilterData?>(null) }
    val selectedType = remember { mutableStateOf<FilterData?>(null) }
    val showDateFilterSheet = remember { mutableStateOf(false) }
    val showStatusFilterSheet = remember { mutableStateOf(false) }
    val showTypeFilterSheet = remember { mutableStateOf(false) }
    // Keyed on the three selections, so changing any of them builds a new pager and the history
    // restarts from its first page. Null dates and unselected filters are passed as empty strings.
    val pagingItems = remember(selectedDate.value, selectedStatus.value, selectedType.value) {
        viewModel.ledgerHistoryPager(selectedDate.value.from.orEmpty(), selectedDate.value.to.orEmpty(),
            selectedStatus.value?.value.orEmpty(), selectedType.value?.value.orEmpty())
    }.collectAsLazyPagingItems()
    // The fragment is resolved on each click. findFragment walks up from the view to the enclosing
    // WalletLedgerFragment and throws if the view is not inside one.
    val onRechargeClick: () -> Unit = { ClickActionFunction(FragmentManager.findFragment<WalletLedgerFragment>(view), 3).invoke() }
    // The mutable states themselves are passed down, so the chips and sheets built there can open
    // sheets and change selections, and a changed selection re-keys the pager above.
    LazyColumn(content = LedgerListContent(pagingItems, data, typeFilters, onRechargeClick, showDateFilterSheet, selectedDate,
        defaultDate, dateText, showStatusFilterSheet, statusFilters, selectedStatus, showTypeFilterSheet, selectedType,
        dateFilters, LocalContext.current))
}
