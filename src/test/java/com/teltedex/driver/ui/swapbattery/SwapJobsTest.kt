/*
 * Calls NearestStationViewModel and NorteVexViewModel with a real AppRepository against one
 * StandInBackend shared by the class, and checks the parsed responses. Before each test, setUp
 * writes the backend URL and a token for DRV001 into i4_2.d and gives the active network Wi-Fi
 * capabilities. The await helper polls a view model's LiveData, idling the main looper between
 * reads, and success requires the result it returns to be an ApiSuccess.
 */
package com.teltedex.driver.ui.swapbattery

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.data.network.networkDto.response.nearestStationResponse.NearestStationResponse
import com.teltedex.driver.data.network.networkDto.response.norteVexRespose.NorteVexResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.neareststation.NearestStationViewModel
import com.teltedex.driver.ui.nortevex.NorteVexViewModel
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.SingleUseEvent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The swap jobs through their view models and the program's own client to the stand-in backend:
 * the nearest stations per tab and the swap history for a date range (the battery swap itself:
 * StationSwapTest).
 */
@RunWith(RobolectricTestRunner::class)
class SwapJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The app builds its API client once, from the base URL setting it finds then, so the tests
    // share one backend.
    companion object {
        // lazy starts the backend on first access, which is setUp's backend.url, and stopBackend
        // stops it once after all tests.
        private val backend by lazy { StandInBackend().start() }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() {
        // commit writes synchronously, so the URL and token are stored before the test builds its
        // view model.
        i4_2.d.edit().putString("custom_base_url", backend.url).putString("api_token", backend.tokenFor("DRV001")).commit()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A shadow NetworkCapabilities with Wi-Fi transport is attached to the active network, so
        // the connectivity manager reports Wi-Fi for it.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity!!.activeNetwork, wifi)
    }

    // The view models post on the main looper once the answer is in.
    private fun <T> await(state: LiveData<SingleUseEvent<T>>): ApiResult<T> {
        // Up to 300 rounds with a 20 ms sleep each, about 6 s plus idling time, before the test
        // fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val result = state.value?.content
            // Null and ApiLoading keep the loop going. Any other result is returned, errors
            // included, and the caller judges it.
            if (result != null && result !is ApiLoading<*>) return result
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /**
     * Puts the result's message into the failure text, then returns the success's data.
     */
    private fun <T> success(state: LiveData<SingleUseEvent<T>>): T =
        await(state).also { assertTrue("not a success: ${it.message}", it is ApiSuccess<*>) }.data

    @Test
    fun nearestStationsComeBackInTheServersOrderPerTab() {
        val viewModel = NearestStationViewModel(app, AppRepository())
        viewModel.getStationTypeTabs()
        // Each !! fails the test if the tabs response lacks data, its station list or an entry.
        val tabs = success(viewModel.tabsState).data!!.stations!!.map { it!! }
        assertEquals(listOf("swap", "charging"), tabs.map { it.value })
        // The tabs are fetched one at a time, in the server's order, at the same coordinates, and
        // each tab's partner ids are collected.
        val idsPerTab = tabs.map { tab ->
            viewModel.fetchNearestStationResponse(tab.getUrl!!, 12.9780, 77.6400)
            val response: NearestStationResponse = success(viewModel.stationState)
            response.data!!.stations!!.map { it.partnerId }
        }
        // Expects three swap stations in this order for the first tab and one for the charging
        // tab.
        assertEquals(listOf(listOf("P001", "P002", "P004"), listOf("P003")), idsPerTab)
    }

    @Test
    fun swapHistoryForADateRange() {
        val viewModel = NorteVexViewModel(app, AppRepository())
        // Requests the history between the two dates given as start and end.
        viewModel.fetchDailySummeryResponse("2025-12-01", "2025-12-31")
        val history = success(viewModel.response) as NorteVexResponse
        // Expects exactly one transaction in the range, with its time, received battery and
        // partner name as the backend holds them.
        assertEquals(listOf("2025-12-05T18:40:00.000Z"), history.data.transactions.map { it.time })
        assertEquals(listOf("BAT-1102"), history.data.transactions[0].batteriesReceived)
        assertTrue(history.data.transactions.all { it.partnerName == "Koramangala Swap Point" })
    }
}
