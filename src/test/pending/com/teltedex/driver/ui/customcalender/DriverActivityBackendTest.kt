package com.teltedex.driver.ui.customcalender

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.teltedex.driver.data.network.networkDto.response.driveractivity.DriverActivityResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DriverActivityBackendTest {

    @Test
    fun monthlyActivityHoldsOnlyTheDaysOfTheDateRangeAsked() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val backend = startBackend(app)
        backend.calendarDays.putAll(mapOf("2026-02-28" to "leave", "2026-03-04" to "leave", "2026-03-10" to "swap", "2026-04-01" to "leave"))
        val viewModel = DriverActivityViewModel(app, AppRepository())

        viewModel.fetchDriverActivityResponse("2026-03-01", "2026-03-31")
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.responseData!!.value == null || viewModel.responseData!!.value!!.content is ApiLoading<*>) {
            check(System.currentTimeMillis() < end) { "no activity" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        backend.stop()
        val data = ((viewModel.responseData!!.value!!.content as ApiSuccess<*>).data as DriverActivityResponse).data
        assertEquals(2, data.count)
        assertEquals(listOf("2026-03-04" to true, "2026-03-10" to false), data.data.map { it.date to it.leave })
    }
}
