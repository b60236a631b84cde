/*
 * Drives the leave-calendar view model through a real Retrofit service against a locally started
 * backend and checks month navigation. Each test starts the backend, seeds calendarDays keyed by
 * ISO date, builds LeaveCalenderService from ApiClient's Retrofit, and waits for the view model's
 * first load to finish before it acts. The backend is stopped in finally, so a failed assertion
 * does not leave it running. The first test calls the month-change action directly on plain state
 * holders. The second renders the card and presses its first clickable node.
 */
package com.teltedex.driver.ui.home

import com.teltedex.driver.ui.referral.waitFor
import android.app.Application
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bs.cards.compose.ComposeHost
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

/** The home leave-calendar card: its previous-month arrow goes back a month (January to December) and that month's days load and show. */
@RunWith(RobolectricTestRunner::class)
class CalendarMonthChangeTest {
    @Test
    fun previousMonthFromJanuaryLoadsDecemberOfTheYearBefore() {
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>())
        try {
            // One seeded day falls on each side of the year boundary, so a December request can be
            // told apart from a January one: only 2025-12-24 should come back.
            backend.calendarDays.putAll(mapOf("2025-12-24" to "leave", "2026-01-05" to "swap"))
            val service = (ApiClient.retrofit.value as Retrofit).create(LeaveCalenderService::class.java)
            val viewModel = LeaveCalenderViewModel(LeaveCalenderRepository(service))
            // Waits until the load begun by building the view model has finished and set a
            // toolBar, so the month change starts from a settled state.
            waitFor { !viewModel.state.value.isLoading && viewModel.state.value.monthData.toolBar != null }
            val month = mutableStateOf(1)
            val year = mutableStateOf(2026)
            // The action changes month and year before any reply arrives, which is why the next
            // assertion reads them with no wait.
            CalendarMonthChangeAction(viewModel, month, year, 0).invoke()
            assertEquals(12 to 2025, month.value to year.value)
            // A non-empty dayTypeList marks the December reply, and isLoading must also be false
            // so that the state read next is the finished one.
            waitFor { viewModel.state.value.let { !it.isLoading && it.monthData.dayTypeList.isNotEmpty() } }
            val state = viewModel.state.value
            assertEquals(12 to 2025, state.currentMonth to state.currentYear)
            // flatMap joins the dates of every day type, so 2026-01-05 must be absent for this to
            // pass.
            assertEquals(listOf("2025-12-24"), state.monthData.dayTypeList.flatMap { it.dates })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun cardShowsTheMonthAndItsPreviousArrowLoadsTheMonthBefore() {
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>())
        try {
            backend.calendarDays["2026-11-03"] = "leave"
            val service = (ApiClient.retrofit.value as Retrofit).create(LeaveCalenderService::class.java)
            val viewModel = LeaveCalenderViewModel(LeaveCalenderRepository(service))
            waitFor { !viewModel.state.value.isLoading && viewModel.state.value.monthData.toolBar != null }
            val host = ComposeHost { Column { CardContent2(viewModel, 1).invoke(this, currentComposer, 0) } }
            val state = viewModel.state.value
            // This is a lambda rather than a value, so each call reads the nodes again after
            // frames have run.
            val texts = { host.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
            // Builds the heading from the default locale's month names. For example, currentMonth
            // 2 and year 2026 give "February 2026". months is zero-based, hence the minus one.
            assertEquals(true, java.text.DateFormatSymbols().months[state.currentMonth - 1] + " " + state.currentYear in texts())
            // Relies on node order: the first node carrying an OnClick action is taken as the
            // previous-month arrow.
            host.nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
            // Calling host.frames() inside the condition lets recomposition run on every poll
            // while the wait lasts.
            waitFor { viewModel.state.value.monthData.dayTypeList.isNotEmpty().also { host.frames() } }
            host.frames()
            assertEquals(true, "November 2026" in texts())
            // Content descriptions in node order: the arrow's label first, then the marked day,
            // described by its type.
            assertEquals(listOf("Previous Month", "leave"), host.nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        } finally {
            backend.stop()
        }
    }
}
