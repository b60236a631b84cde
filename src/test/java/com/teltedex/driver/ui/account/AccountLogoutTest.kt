/*
 * Starts a local StandInBackend and writes its URL and a token for DRV001 under custom_base_url
 * and api_token. It then builds a Retrofit through ApiProvider(0) and an AccountViewModel over
 * account and auth repositories made from that Retrofit. After logout() the test pumps the main
 * looper until logoutResult becomes ApiSuccess, and it checks that the backend then holds no
 * tokens.
 */
package com.teltedex.driver.ui.account

import android.os.Looper
import app.network.ApiProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.data.network.service.AuthService
import com.teltedex.driver.data.network.service.HomeService
import com.teltedex.driver.repository.AccountRepository
import com.teltedex.driver.repository.AuthRepository
import com.teltedex.driver.utils.ApiSuccess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Logout from the account screen's view model, through the app's own Retrofit, ends the driver's
 * session on the stand-in backend and reports success to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLogoutTest {

    @Test
    fun logoutEndsTheSessionOnTheServer() {
        val backend = StandInBackend().start()
        // commit() writes synchronously, so both values are stored before ApiProvider(0) runs on
        // the next line.
        i4_2.d.edit().putString("custom_base_url", backend.url)
            .putString("api_token", backend.tokenFor("DRV001")).commit()
        val retrofit = ApiProvider(0).invoke() as Retrofit
        val viewModel = AccountViewModel(
            AccountRepository(retrofit.create(HomeService::class.java)),
            AuthRepository(retrofit.create(AuthService::class.java))
        )

        viewModel.logout()
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs queued main-looper tasks so a posted result can arrive; after ten seconds
        // the loop exits and the assertion below fails.
        while (viewModel.logoutResult.value !is ApiSuccess && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(viewModel.logoutResult.value is ApiSuccess)
        // An empty tokens collection is the check that the logout request reached the backend and
        // ended DRV001's session.
        assertTrue(backend.tokens.isEmpty())
        backend.stop()
    }
}
