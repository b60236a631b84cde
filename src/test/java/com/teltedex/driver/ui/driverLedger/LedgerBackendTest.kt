package com.teltedex.driver.ui.driverLedger

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
        val service = (ApiClient.retrofit.value as Retrofit).create(WalletLedgerService::class.java)
        val response = runBlocking { service.getLedgerHistoryData(null, null, 1, 20, filters.startDate, filters.endDate) }
        assertEquals(listOf("TX2", "TX3"), response.body()!!.data!!.ledgerHistoryItems!!.map { it.transactionId })
    }

    @Test
    fun invoiceFiltersLoadAndTheFirstTypeIsSelected() {
        val viewModel = DriverInvoiceViewModel(DriverInvoiceRepository(a.A()))
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.uiState.value.invoiceTypeList.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no invoice filters" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("all", "swap", "subscription"), viewModel.uiState.value.invoiceTypeList.map { it.value })
        assertEquals("all", viewModel.uiState.value.selectedType)
        assertEquals(listOf(true, false, false), viewModel.uiState.value.invoiceTypeList.map { it.isSelected })
    }
}
