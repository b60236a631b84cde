package com.teltedex.driver.ui.leaveCalender

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.ApiClient
import backend.StandInBackend
import com.teltedex.driver.data.network.service.LeaveCalenderService
import com.teltedex.driver.repository.LeaveCalenderRepository
import com.teltedex.driver.ui.referral.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class LeaveCalenderBackendTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app)
    }

    @After
    fun tearDown() = backend.stop()

    private fun awaitLoaded(viewModel: LeaveCalenderViewModel, done: (LeaveCalenderState) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done(viewModel.state.value)) {
            check(System.currentTimeMillis() < end) { "no calendar data" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun calendarMarksTheDaysTheServerSendsForTheMonthAsked() {
        backend.calendarDays.putAll(mapOf("2026-03-04" to "leave", "2026-03-10" to "swap", "2026-03-11" to "leave", "2026-04-02" to "leave"))
        // The service as the app's DI makes it: from the app's Retrofit, which reads custom_base_url.
        val service = (ApiClient.retrofit.value as Retrofit).create(LeaveCalenderService::class.java)
        val viewModel = LeaveCalenderViewModel(LeaveCalenderRepository(service))
        awaitLoaded(viewModel) { !it.isLoading && it.monthData.toolBar != null }

        viewModel.getCalenderData("2026-3-01")
        awaitLoaded(viewModel) { !it.isLoading && it.monthData.dayTypeList.isNotEmpty() }
        val days = viewModel.state.value.monthData.dayTypeList.associate { it.type to it.dates }
        assertEquals(mapOf("leave" to listOf("2026-03-04", "2026-03-11"), "swap" to listOf("2026-03-10")), days)
        assertEquals(CalenderDayType.LEAVE.type, viewModel.state.value.monthData.dayTypeList.first().type)
        assertFalse(viewModel.state.value.isLoading)
    }
}
