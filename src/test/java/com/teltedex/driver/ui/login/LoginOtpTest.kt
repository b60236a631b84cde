/*
 * Tests OTP login through LoginActivityV2's own view model. requestOtp must succeed. A wrong code
 * must end in ErrorState with i4_2.D() still empty. The backend's code for that mobile must end in
 * ApiSuccess, after which D() must start with "Bearer ". await checks the view model's live values
 * between main-looper idles, so results posted from other threads are seen.
 */
package com.teltedex.driver.ui.login

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Login by OTP through the login screen's own view model and state handler, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginOtpTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend: StandInBackend = startBackend(app)

    @After
    fun tearDown() = backend.stop()

    /** Waits for a new result: the one held before the call (`previous`) doesn't count. */
    private fun <T> await(previous: ApiResult<T>? = null, read: () -> ApiResult<T>?): ApiResult<T>? {
        // Up to 600 tries 25 ms apart, about 15 s in all. Loading values and the previous object
        // are skipped. After the last try, whatever value is held is returned, so the caller's
        // type check is what fails.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            // Compares by identity (!==), not equality, so a new result equal to the old one still
            // counts.
            if (value !== previous && (value is ApiSuccess || value is ErrorState)) return value
            Thread.sleep(25)
        }
        return read()
    }

    @Test
    fun wrongOtpIsRefusedAndRightOneStoresTheToken() {
        i4_2.d.edit().remove("api_token").commit()
        l0_2.c = backend.url
        val activity = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        val mobile = backend.drivers.first().mobile
        activity.viewModel.requestOtp(RequestOTPBodies.RequestOTPBody(mobile))
        assertTrue(await { activity.viewModel.otpResultView.value } is ApiSuccess)

        activity.viewModel.loginUser(RequestOTPBodies.VerifyOTPBody(mobile, "000000"))
        assertTrue(await { activity.viewModel.loginResultView.value } is ErrorState)
        assertEquals("", i4_2.D())

        // The refused result is kept so the next await waits for the answer to the second
        // loginUser. Otherwise it would return the earlier ErrorState at once.
        val refused = activity.viewModel.loginResultView.value
        // getValue throws if requestOtp left no code in backend.otps for this mobile.
        activity.viewModel.loginUser(RequestOTPBodies.VerifyOTPBody(mobile, backend.otps.getValue(mobile)))
        assertTrue(await(refused) { activity.viewModel.loginResultView.value } is ApiSuccess)
        // The state handler stores the token from the screen's observer on the main looper.
        repeat(600) { if (i4_2.D().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        // Fails if D() is still empty once the loop's 600 tries are used up.
        assertTrue(i4_2.D().startsWith("Bearer "))
    }
}
