package com.teltedex.driver.ui.home

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.network.ApiClient
import com.teltedex.driver.data.network.service.LeaveCalenderService
import com.teltedex.driver.repository.LeaveCalenderRepository
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel
import com.teltedex.driver.ui.referral.startBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The home leave-calendar card's previous-month arrow: January goes back to December and that month's days load. */
@RunWith(RobolectricTestRunner::class)
class CalendarMonthChangeTest {
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun previousMonthFromJanuaryLoadsDecemberOfTheYearBefore() {
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>())
        try {
            backend.calendarDays.putAll(mapOf("2025-12-24" to "leave", "2026-01-05" to "swap"))
            val service = (ApiClient.retrofit.value as Retrofit).create(LeaveCalenderService::class.java)
            val viewModel = LeaveCalenderViewModel(LeaveCalenderRepository(service))
            await { !viewModel.state.value.isLoading && viewModel.state.value.monthData.toolBar != null }
            val month = mutableStateOf(1)
            val year = mutableStateOf(2026)
            CalendarMonthChangeAction(viewModel, month, year, 0).invoke()
            assertEquals(12 to 2025, month.value to year.value)
            await { viewModel.state.value.let { !it.isLoading && it.monthData.dayTypeList.isNotEmpty() } }
            val state = viewModel.state.value
            assertEquals(12 to 2025, state.currentMonth to state.currentYear)
            assertEquals(listOf("2025-12-24"), state.monthData.dayTypeList.flatMap { it.dates })
        } finally {
            backend.stop()
        }
    }
}
