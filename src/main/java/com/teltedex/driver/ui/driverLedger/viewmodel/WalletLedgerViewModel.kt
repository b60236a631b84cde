/*
 * Holds the wallet ledger screen's state and turns repository flows into UI state objects. Each
 * fetch method launches a coroutine in viewModelScope that collects a repository flow. It maps
 * that flow's loading, error and success emissions onto one StateFlow: ledger history, recharge
 * offers, the calculated offer, or payment collection. Ledger history is requested once at
 * construction, and the other fetches run only when the UI calls them. Compose MutableState fields
 * carry sheet data, flags and one-off events that the UI reads and writes. The poller, UPI polling
 * state and payment status cover a payment after checkout, and stopPolling and clearState bring
 * them back to rest.
 */
package com.teltedex.driver.ui.driverLedger.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.ledger.state.CollectPaymentError
import app.ledger.state.CollectPaymentState
import state.CollectPaymentStates
import app.ledger.state.CollectPaymentSuccess
import app.ledger.state.DateFiltersUiData
import state.FetchOffersStates
import app.ledger.state.FiltersUiData
import app.ledger.state.LedgerFilterState
import app.ledger.state.LedgerHistoryError
import app.ledger.state.LedgerHistoryState
import state.LedgerHistoryStates
import app.ledger.state.LedgerHistorySuccess
import app.ledger.state.LedgerHistoryUiState
import app.ledger.state.OfferError
import app.ledger.state.OfferState
import state.OfferStates
import app.ledger.state.OfferSuccess
import state.PaymentSheetStates
import app.ledger.state.RechargeError
import app.ledger.state.RechargeState
import app.ledger.state.RechargeSuccess
import app.recharge.FetchOfferUiModel
import app.recharge.ReChargePlan
import app.recharge.RechargeUiModel
import com.teltedex.driver.BaseViewModel
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.request.driverLedger.CalculateOfferRequest
import com.teltedex.driver.data.network.networkDto.request.driverLedger.RechargeWalletRequest
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateFilterKeyValue
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponseData
import com.teltedex.driver.data.network.networkDto.response.driverLedger.ConfirmPaymentAmountSheetModel
import com.teltedex.driver.data.network.networkDto.response.driverLedger.KhataRechargeSuccessMeta
import com.teltedex.driver.repository.WalletLedgerRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.bs.poll.Poller
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.teltedex.driver.ui.driverLedger.WalletLedgerPagingSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The constructor casts context to DriverApplication for BaseViewModel, so passing any other
 * Context, such as an Activity, throws ClassCastException at construction.
 */
class WalletLedgerViewModel(
    context: Context,
    private val repository: WalletLedgerRepository
) : BaseViewModel(context as DriverApplication) {
    
    /**
     * Starts at Initial, and within this class only getLedgerHistoryUIData writes it; the UI reads
     * it through ledgerHistory.
     */
    private val mutableLedgerHistory = MutableStateFlow<LedgerHistoryState>(LedgerHistoryStates.Initial)
    val ledgerHistory : StateFlow<LedgerHistoryState> = mutableLedgerHistory.asStateFlow()

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below mutableLedgerHistory, or the launched work could touch a field that is not yet set.
     */
    init {
        getLedgerHistoryUIData()
    }

    private val mutableRechargeState: MutableStateFlow<RechargeState> = MutableStateFlow(FetchOffersStates.Initial)
    val rechargeState = mutableRechargeState.asStateFlow()
    /**
     * Starts as a default model; fetchOffers fills it and updateAmount replaces only its amount.
     */
    val confirmPaymentSheetData = mutableStateOf(ConfirmPaymentAmountSheetModel())
    private val mutableOfferState: MutableStateFlow<OfferState> = MutableStateFlow(OfferStates.Initial)
    val offerState: StateFlow<OfferState> = mutableOfferState.asStateFlow()
    /**
     * Public and mutable, unlike the other flows, so code outside this class can write it, as
     * clearState does.
     */
    val mutableCollectPaymentState: MutableStateFlow<CollectPaymentState> = MutableStateFlow(CollectPaymentStates.Initial)
    val collectPaymentState: StateFlow<CollectPaymentState> = mutableCollectPaymentState.asStateFlow()
    var selectedPlan: ReChargePlan? = null
    val collectPaymentData = mutableStateOf(CollectPaymentResponseData())
    val selectedFlag : MutableState<Boolean?> = mutableStateOf(null)
    private val mutablePaymentSheetState : MutableStateFlow<PaymentSheetStates<KhataRechargeSuccessMeta?>> = MutableStateFlow(PaymentSheetStates.Initial)
    val paymentSheetState : StateFlow<PaymentSheetStates<KhataRechargeSuccessMeta?>?> = mutablePaymentSheetState.asStateFlow()
    val khataRechargeMeta = mutableStateOf(KhataRechargeSuccessMeta())
    /**
     * Null until set from outside; stopPolling acts only on a non-null poller.
     */
    var poller: Poller? = null

    fun getLedgerHistoryUIData() {
        // Collects on Dispatchers.IO, and setting a MutableStateFlow's value from that thread is
        // allowed because StateFlow is thread-safe.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLedgerHistoryUIData().collectLatest { state ->
                when (state) {
                    is ErrorState -> state.message?.let {
                        // An ErrorState whose message is null leaves the current state unchanged,
                        // and a success with null data does nothing at all.
                        mutableLedgerHistory.value = LedgerHistoryError(it)
                    }
                    is ApiLoading -> mutableLedgerHistory.value = LedgerHistoryStates.Loading
                    is ApiSuccess -> state.data?.data?.let { data ->
                        // Filter entries arrive untyped; each one is round-tripped through Gson, failures become null
                        val dateFilter: List<DateFilterKeyValue> = data.filters?.firstOrNull {
                            // Picks the first filter group whose type lowercases to "date", so
                            // "DATE" matches, a null type never matches, and any later date group
                            // is ignored.
                            it.type?.lowercase(Locale.ROOT).equals("date", ignoreCase = false)
                        }?.data?.mapNotNull { item ->
                            try {
                                val gson = Gson()
                                gson.fromJson<DateFilterKeyValue>(
                                    gson.toJson(item),
                                    object : TypeToken<DateFilterKeyValue>() {}.type
                                )
                            } catch (e: Exception) {
                                null
                            }
                        } ?: emptyList()
                        // Same lookup for "status"; map followed by filterNotNull drops entries
                        // that fail to convert, just as mapNotNull does for the date list.
                        val statusFilter: List<FilterData> = data.filters?.firstOrNull {
                            it.type?.lowercase(Locale.ROOT).equals("status", ignoreCase = false)
                        }?.data?.map { item ->
                            try {
                                val gson = Gson()
                                gson.fromJson<FilterData>(
                                    gson.toJson(item),
                                    object : TypeToken<FilterData>() {}.type
                                )
                            } catch (e: Exception) {
                                null
                            }
                        }?.filterNotNull() ?: emptyList()
                        val typeFilter: List<FilterData> = data.filters?.firstOrNull {
                            it.type?.lowercase(Locale.ROOT).equals("type", ignoreCase = false)
                        }?.data?.map { item ->
                            try {
                                val gson = Gson()
                                gson.fromJson<FilterData>(
                                    gson.toJson(item),
                                    object : TypeToken<FilterData>() {}.type
                                )
                            } catch (e: Exception) {
                                null
                            }
                        }?.filterNotNull() ?: emptyList()
                        // Missing labels fall back to "Date", "Status" and "Type", and a missing
                        // header falls back to an empty string; a filter list is empty when its
                        // group is absent.
                        mutableLedgerHistory.value = LedgerHistorySuccess(
                            ledgerHistoryUiState = LedgerHistoryUiState(
                                data.rechargeCard,
                                data.toolBar,
                                data.listingHeader ?: "",
                                filterState = LedgerFilterState(
                                    dateFilters = DateFiltersUiData(
                                        data.filters?.firstOrNull { it.type?.lowercase(Locale.ROOT).equals("date", ignoreCase = false) }?.label ?: "Date", dateFilter),
                                    statusFilters = FiltersUiData(
                                        data.filters?.firstOrNull { it.type?.lowercase(Locale.ROOT).equals("status", ignoreCase = false) }?.label ?: "Status", statusFilter),
                                    typeFilters = FiltersUiData(
                                        data.filters?.firstOrNull { it.type?.lowercase(Locale.ROOT).equals("type", ignoreCase = false) }?.label ?: "Type", typeFilter),
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call starts its own collector, so two overlapping calls both write
     * mutableRechargeState. In each plan, null numbers become 0, null labels become an empty
     * string, and a null isDefault becomes false, so a plan is always complete.
     */
    fun fetchOffers() {
        viewModelScope.launch {
            repository.fetchOffers().collectLatest { state ->
                when (state) {
                    is ErrorState -> state.message?.let {
                        mutableRechargeState.value = RechargeError(it)
                    }
                    is ApiLoading -> mutableRechargeState.value = FetchOffersStates.Loading
                    is ApiSuccess -> state.data?.data?.let { recharge ->
                        mutableRechargeState.value = RechargeSuccess(RechargeUiModel(
                            recharge.toolBar,
                            recharge.enterAmountField,
                            recharge.offerItems.mapTo(ArrayList()) { data ->
                                ReChargePlan(
                                    data.isDefault ?: false,
                                    data.amount ?: 0,
                                    data.totalRecharge ?: 0,
                                    data.pointsEarnByDriver ?: 0,
                                    data.pointsEarnByPartner ?: 0,
                                    data.getAmountLabel ?: "",
                                    data.payAmountLabel ?: "",
                                    data.mostPopular,
                                    data.partnerEarnedPointsNote ?: ""
                                )
                            },
                            recharge.actions,
                            recharge.maximumAmount ?: "0",
                            recharge.confirmPaymentSheetData ?: ConfirmPaymentAmountSheetModel()
                        ))
                        // Also copied into confirmPaymentSheetData, the MutableState that
                        // updateAmount edits; a null sheet becomes a default model in both places.
                        confirmPaymentSheetData.value = recharge.confirmPaymentSheetData ?: ConfirmPaymentAmountSheetModel()
                    }
                }
            }
        }
    }

    /**
     * amount must be a whole number in plain decimal digits: toBigInteger throws
     * NumberFormatException inside the coroutine for "", "12.5" or "1,000". Unlike ledger history,
     * an error without a message still becomes OfferError, with an empty string.
     */
    fun calculateOffers(amount: String) {
        viewModelScope.launch {
            repository.calculateOffer(
                CalculateOfferRequest(
                    amount.toBigInteger()
                )
            ).collectLatest { state ->
                when (state) {
                    is ErrorState -> mutableOfferState.value = OfferError(state.message ?: "")
                    is ApiLoading -> mutableOfferState.value = OfferStates.Loading
                    is ApiSuccess -> state.data?.data?.let {
                        // Null numbers become 0 and null labels an empty string, so every success
                        // yields a complete FetchOfferUiModel.
                        mutableOfferState.value = OfferSuccess(FetchOfferUiModel(
                            it.totalRecharge ?: 0,
                            it.amount ?: 0,
                            it.pointsEarnByDriver ?: 0,
                            it.pointsEarnByPartner ?: 0,
                            it.getAmountlabel ?: "",
                            it.partnerEarnedPointsNote ?: ""
                        ))
                    }
                }
            }
        }
    }


    /**
     * The request goes to the repository exactly as given, null included; the result feeds
     * mutableCollectPaymentState.
     */
    fun collectPayment(rechargeWalletRequest : RechargeWalletRequest?) {
        viewModelScope.launch {
            repository.recharge(
                rechargeWalletRequest
            ).collectLatest { state ->
                when (state) {
                    is ErrorState -> mutableCollectPaymentState.value = CollectPaymentError(state.message ?: "")
                    is ApiLoading -> mutableCollectPaymentState.value = CollectPaymentStates.Loading
                    is ApiSuccess -> state.data?.let {
                        // Keeps the whole response body state.data, not its inner data field as
                        // the other methods do; a null body leaves the state unchanged.
                        mutableCollectPaymentState.value = CollectPaymentSuccess(it)
                    }
                }
            }
        }
    }


    /**
     * Null is accepted and matches the flag's starting value.
     */
    fun setSelectedFlag(flag : Boolean?) {
        selectedFlag.value = flag
    }

    fun stopPolling() {
        // Zeroes the poller's count, marks it stopped and cancels its scope; the poller stays
        // referenced afterwards.
        poller?.apply {
            count = 0L
            stopped = true
            scope.cancel(CancellationException("Poller stopped", null))
        }
    }

    /** The UPI payment polling state; starts idle and returns to idle when a payment is retried. */
    val mutableUpiPollingState = MutableStateFlow<state.UpiPollingState>(state.UpiPollingState.Idle)
    /**
     * Read-only view of mutableUpiPollingState; within this class only clearState writes that
     * state.
     */
    val upiPollingState: StateFlow<state.UpiPollingState> = mutableUpiPollingState.asStateFlow()

    /** The checkout's result: true paid, false failed, null none yet. The nav graph's effect follows it. */
    val paymentStatus: MutableState<Boolean?> = mutableStateOf(null)

    /**
     * Takes only true or false, so putting paymentStatus back to null means writing the field
     * directly.
     */
    fun updatePaymentStatus(status: Boolean) {
        paymentStatus.value = status
    }

    /** The recharge flow's one-off events: a failed payment retried, a plan picked. */
    val paymentEvent: MutableState<state.LedgerEvent?> = mutableStateOf(null)
    val rechargePlanEvent: MutableState<state.LedgerEvent?> = mutableStateOf(null)

    /** The amount typed on the plan screen becomes the confirm sheet's amount. */
    fun updateAmount(amount: String) {
        // copy replaces only amount and keeps every other field: typing "500" sets the amount to
        // "500" and leaves the rest as fetchOffers stored it.
        confirmPaymentSheetData.value = confirmPaymentSheetData.value.copy(amount = amount)
    }

    /** Closing the UPI polling sheet leaves no payment or polling outcome behind. */
    fun clearState() {
        // Back to Initial, so a later reader sees neither the earlier success nor the earlier
        // error.
        mutableCollectPaymentState.value = CollectPaymentStates.Initial
        mutableUpiPollingState.value = state.UpiPollingState.Idle
    }

    /** The ledger history of the chosen range, status and type, a page at a time. */
    fun ledgerHistoryPager(startDate: String, endDate: String, status: String, type: String) =
        Pager(PagingConfig(pageSize = 100)) { WalletLedgerPagingSource(repository.service, status, type, startDate, endDate) }.flow
}
