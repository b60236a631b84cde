package com.teltedex.driver.repository

import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.data.network.networkDto.request.livelocation.LiveLocationRequest
import com.teltedex.driver.data.network.networkDto.request.livelocation.Location
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A repository call through the program's own client (retrofit2.a.A(): ApiClientHolder, ApiProvider,
 * the custom_base_url setting, HeaderInterceptor) to the stand-in backend and back, for the three
 * outcomes the view models tell apart: a body, an HTTP error body, and a failure before any answer.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryBackendTest {

    @Test
    fun safeApiCallGivesBodyThenHttpErrorThenFailure() {
        val backend = StandInBackend().start()
        // DriverApplication has set i4_2.d; the app reads its base URL from this setting.
        i4_2.d.edit().putString("custom_base_url", backend.url)
            .putString("api_token", backend.tokenFor("DRV001")).commit()
        val repository = LocationBackgroundRepository(retrofit2.a.A())
        val request = LiveLocationRequest(listOf(Location(12.97, 77.59, 1_700_000_000_000L)))

        val success = runBlocking { repository.pushLiveLocation(request).toList() }
        assertTrue(success[0] is ApiLoading)
        assertTrue(success[1] is ApiSuccess)
        assertEquals(1, backend.locationBatches.size)
        assertEquals(12.97, backend.locationBatches[0][0].asJsonObject["lat"].asDouble, 0.0)

        // Without the stored token the backend answers 401 with the app's error JSON.
        i4_2.d.edit().putString("api_token", "").commit()
        val httpError = runBlocking { repository.pushLiveLocation(request).toList() }
        val error = httpError[1] as ErrorState<*>
        assertEquals(2, error.code)
        assertEquals("Unauthorized", error.message)
        assertEquals(401, error.error.code)
        assertEquals(1, backend.locationBatches.size)

        backend.stop()
        val failure = runBlocking { repository.pushLiveLocation(request).toList() }
        assertTrue(failure[0] is ApiLoading)
        assertEquals(6, (failure[1] as ErrorState<*>).code)
    }
}
