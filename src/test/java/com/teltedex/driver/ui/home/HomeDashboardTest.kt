/*
 * Exercises HomeViewModel over HTTP, from the Retrofit service to the view model's flows. Every
 * test gets its own started backend, writes custom_base_url and a DRV001 api_token before the
 * service is built, and then polls the flows until they reach the awaited state. The dashboard
 * test stops the backend midway, so its second load ends in an error.
 */
package com.teltedex.driver.ui.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.ApiProvider
import app.state.AssetInfoSuccess
import app.state.BannerSection
import app.state.HomeError
import app.state.HomeSuccess
import app.state.MenusSection
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.data.network.service.HomeService
import com.teltedex.driver.repository.HomeRepository
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The home dashboard and "my batteries" through HomeViewModel, HomeRepository and the app's own
 * Retrofit (ApiProvider, the custom_base_url setting) against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    /**
     * Started as the instance is built. JUnit makes a new instance for each test method, so each
     * test has its own server.
     */
    private val backend = StandInBackend().start()
    private lateinit var viewModel: HomeViewModel

    @Before
    fun setUp() {
        // The settings are committed before ApiProvider is called, so the Retrofit it returns is
        // built after the url and token are in place.
        i4_2.d.edit().putString("custom_base_url", backend.url)
            .putString("api_token", backend.tokenFor("DRV001")).commit()
        val service = (ApiProvider(0).invoke() as Retrofit).create(HomeService::class.java)
        viewModel = HomeViewModel(ApplicationProvider.getApplicationContext<Application>(), HomeRepository(service))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Idles the main looper so posted work runs, then reads the value; it repeats every 20 ms
     * until done accepts the value or 10 seconds pass. On timeout it returns the last value rather
     * than throwing, leaving the caller's cast or assertion to fail.
     */
    private fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value) || System.currentTimeMillis() > end) return value
            Thread.sleep(20)
        }
    }

    @Test
    fun dashboardShowsTheServersSectionsAndAnErrorWhenItFails() {
        viewModel.loadDashboard()
        val success = awaitValue({ viewModel.dashboardFlow.value }) { it is HomeSuccess } as HomeSuccess
        val sections = success.homeState.sections.map { it.sectionData }
        assertEquals(2, sections.size)
        assertEquals("https://example.com/offer", (sections[0] as BannerSection).data[0].promoUrl?.outer)
        assertEquals("Wallet", (sections[1] as MenusSection).data[0][0].text)

        // With the server gone, the next dashboard request cannot succeed, and the flow is
        // expected to turn into HomeError.
        backend.stop()
        viewModel.loadDashboard()
        assertTrue(awaitValue({ viewModel.dashboardFlow.value }) { it is HomeError } is HomeError)
    }

    @Test
    fun myBatteriesRefreshShowsTheServersCurrentList() {
        backend.batteries["DRV001"] = mutableListOf("BAT-1")
        viewModel.startRefresh()
        val first = awaitValue({ viewModel.assetInfoFlow.value }) { it is AssetInfoSuccess } as AssetInfoSuccess
        assertEquals(listOf("BAT-1"), first.assetInfoData.batteries?.map { it.id })

        // Adds to the same list the server answers from, so the second refresh sees two batteries.
        // The wait keys on size 2 because the earlier AssetInfoSuccess would otherwise satisfy it
        // at once.
        backend.batteries["DRV001"]!!.add("BAT-2")
        viewModel.startRefresh()
        val second = awaitValue({ viewModel.assetInfoFlow.value }) {
            (it as? AssetInfoSuccess)?.assetInfoData?.batteries?.size == 2
        } as AssetInfoSuccess
        assertEquals(listOf("BAT-1", "BAT-2"), second.assetInfoData.batteries?.map { it.id })
    }
}
