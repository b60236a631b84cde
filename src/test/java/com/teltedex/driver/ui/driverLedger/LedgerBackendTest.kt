/*
 * Tests the wallet ledger and invoice code against a local backend that is started before each
 * test and stopped after it. The paging tests call load directly on the ledger and invoice paging
 * sources. They check date filtering, page sizes and keys, and that an unreachable server gives
 * LoadResult.Error. The payment tests start collectPayment and pump the main looper until
 * CollectPaymentSuccess. They then pass the order to the checkout callback or the UPI polling
 * starter. The invoice test waits for the view model's filter list to load.
 */
package com.teltedex.driver.ui.driverLedger

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.paging.PagingSource
import app.ledger.state.CollectPaymentSuccess
import com.bs.cards.compose.model.CardContent
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.data.network.networkDto.request.driverLedger.RechargeWalletRequest
import com.teltedex.driver.repository.WalletLedgerRepository
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.invoice.DriverInvoicePagingSource
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import app.ledger.state.DateFiltersUIData
import app.ledger.state.FilterState
import app.ledger.state.FiltersUIData
import app.network.ApiClient
import backend.StandInBackend
import com.google.gson.JsonObject
import com.teltedex.driver.data.network.service.WalletLedgerService
import com.teltedex.driver.repository.DriverInvoiceRepository
import com.teltedex.driver.ui.invoice.DriverInvoiceViewModel
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.driverLedger.screens.verifyPaymentScreen4
import org.junit.Assert.assertTrue
import state.UpiPollingState
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.a

@RunWith(RobolectricTestRunner::class)
class LedgerBackendTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set fresh in setUp for every test; aLedgerPage… also stops it, so tearDown calls stop a
     * second time for that test's backend.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun ledgerHistoryOfTheFilterStatesRangeHoldsOnlyEntriesInIt() {
        val today = LocalDate.now()
        // Entries from five days ago, yesterday and today; only TX2 and TX3 fall in the default
        // range, so TX1 must be filtered out.
        listOf("TX1" to today.minusDays(5), "TX2" to today.minusDays(1), "TX3" to today).forEach { (id, day) ->
            backend.ledger.add(JsonObject().apply {
                addProperty("transactionId", id)
                addProperty("dateTime", day.toString())
                addProperty("cashAmount", "100")
                addProperty("driverId", "DRV001")
            })
        }
        // The range the ledger screen starts with: from yesterday 00:00:00 to today 23:59:59.
        val filters = FilterState(DateFiltersUIData("Date", emptyList()), FiltersUIData("Status", emptyList()), FiltersUIData("Type", emptyList()))
        val source = WalletLedgerPagingSource(service(), "", "", filters.startDate, filters.endDate)
        // LoadParams(null) asks for the first page; the cast fails the test if an Error comes back
        // instead.
        val page = runBlocking { source.load(PagingSource.LoadParams(null)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("TX2", "TX3"), page.data.map { it.transactionId })
        // A next key of 2 is expected even though both matching entries fit on this first page.
        assertEquals(2, page.nextKey)
    }

    @Test
    fun aLedgerPageTheServerCannotBeReachedForIsALoadError() {
        // With the backend stopped, the request fails, and load must return it as LoadResult.Error
        // instead of throwing.
        backend.stop()
        val source = WalletLedgerPagingSource(service(), "", "", "", "")
        assertTrue(runBlocking { source.load(PagingSource.LoadParams(null)) } is PagingSource.LoadResult.Error)
    }

    /**
     * Each call creates a WalletLedgerService from ApiClient.retrofit's value, cast to Retrofit.
     */
    private fun service() = (ApiClient.retrofit.value as Retrofit).create(WalletLedgerService::class.java)

    @Test
    fun invoicesPageThroughTheSourceUntilTheServerSendsNoKey() {
        // Twelve invoices, INV0 to INV11, make a full first page of 10 and a second page of 2.
        repeat(12) { i ->
            backend.invoices.add(JsonObject().apply {
                addProperty("id", "INV$i")
                addProperty("driverId", "DRV001")
                addProperty("date", "2026-01-15")
                addProperty("type", "swap")
                addProperty("downloadUrl", "https://invoices.test/$i.pdf")
            })
        }
        val source = DriverInvoicePagingSource("2026-1-01", "2026-1-30", "all")
        val first = runBlocking { source.load(PagingSource.LoadParams(null)) } as PagingSource.LoadResult.Page
        val second = runBlocking { source.load(PagingSource.LoadParams(first.nextKey)) } as PagingSource.LoadResult.Page
        assertEquals(listOf(10, 2), listOf(first.data.size, second.data.size))
        // A null nextKey on the second page ends paging; its last item being INV11 shows that
        // order follows insertion.
        assertEquals(listOf<Any?>(2, null), listOf(first.nextKey, second.nextKey))
        assertEquals("https://invoices.test/11.pdf", (second.data.last() as CardContent).downloadUrl)
    }

    @Test
    fun collectPaymentHandsItsOrderToCheckoutAndCreditsNothing() {
        // The profile JSON is stored under partner_info before the activity and the view model are
        // created.
        i4_2.d.edit().putString("partner_info", DRIVER_INFO).commit()
        // The activity is built without lifecycle calls; it serves only as the context for
        // NavHostController and PaymentAndSpeechCallback.
        val activity = Robolectric.buildActivity(DkrPlansActivity::class.java).get()
        val viewModel = WalletLedgerViewModel(app, WalletLedgerRepository(service()))
        viewModel.collectPayment(RechargeWalletRequest(amount = 500, driverId = "DRV001", paymentType = "online"))
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.collectPaymentState.value !is CollectPaymentSuccess) {
            // Fails after twenty seconds, with the current state in the message to show where it
            // stopped.
            check(System.currentTimeMillis() < end) { "no collect payment: ${viewModel.collectPaymentState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val data = (viewModel.collectPaymentState.value as CollectPaymentSuccess).collectPaymentBottomResponse.data
        // The plan screen's result callback, with the activity's checkout as its order callback.
        LedgerEventCallback(mutableStateOf<Any?>(true), viewModel, NavHostController(activity), PaymentAndSpeechCallback(activity, 0), 0)(data)
        // A wrong order type throws, and failed checkout options show "Error in payment".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // The callback stores the order data in collectPaymentData, and the empty ledger shows
        // nothing was credited for the unpaid order.
        assertEquals(data, viewModel.collectPaymentData.value)
        assertEquals(emptyList<Any>(), backend.ledger)
    }

    @Test
    fun upiPollingGoesOnWhilePendingAndStopsOnTheFinalStatus() {
        // l0_2.c is set to this test's backend URL.
        com.google.android.gms.internal.measurement.l0_2.c = backend.url
        val viewModel = WalletLedgerViewModel(app, WalletLedgerRepository(service()))
        viewModel.collectPayment(RechargeWalletRequest(amount = 300, driverId = "DRV001", paymentType = "upi"))
        waitFor { viewModel.collectPaymentState.value is CollectPaymentSuccess }
        val data = (viewModel.collectPaymentState.value as CollectPaymentSuccess).collectPaymentBottomResponse.data!!
        // What the UPI sheet runs when it opens.
        runBlocking { verifyPaymentScreen4(null, data, UpiPaymentPollingStarter(viewModel)) }
        // Two or more status polls while the order is unpaid show that polling repeats, and the
        // state must not yet be Success.
        waitFor { backend.statusPolls >= 2 }
        assertTrue(viewModel.upiPollingState.value !is UpiPollingState.Success)
        // Marking the qrId paid on the backend lets a later poll return the final status.
        backend.paidOrders.add(data.qrId!!)
        waitFor { viewModel.upiPollingState.value is UpiPollingState.Success }
        val polls = backend.statusPolls
        // A full second with no new polls after Success shows that polling stopped on the final
        // status.
        Thread.sleep(1_000)
        assertEquals(polls, backend.statusPolls)
    }

    @Test
    fun invoiceFiltersLoadAndTheFirstTypeIsSelected() {
        // The view model loads its invoice filters on its own; the loop waits for invoiceTypeList
        // to fill, failing after twenty seconds.
        val viewModel = DriverInvoiceViewModel(DriverInvoiceRepository(a.A()))
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.uiState.value.invoiceTypeList.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no invoice filters" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("all", "swap", "subscription"), viewModel.uiState.value.invoiceTypeList.map { it.value })
        assertEquals("all", viewModel.uiState.value.selectedType)
        // The first type, all, is the only one flagged as selected, matching selectedType.
        assertEquals(listOf(true, false, false), viewModel.uiState.value.invoiceTypeList.map { it.isSelected })
    }
}

/**
 * A success response wrapping one user with a nested driver object, split into two raw strings
 * joined with + across the line.
 */
private const val DRIVER_INFO = """{"success":true,"data":{"user":{"id":1,"firstName":"Asha","lastName":"Kumar","email":"asha@example.com",""" +
    """"mobile":9000000001,"driver":{"nameInHindi":"Asha","picture":""}}}}"""
