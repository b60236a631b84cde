package com.teltedex.driver.ui.splash

import android.os.Looper
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher's hand-on after its remote-config fetch: login without a stored token, else the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {

    private fun nextScreen(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun withoutTokenLandsOnLoginAndWithTokenOnMain() {
        assertEquals(LoginActivityV2::class.java.name, nextScreen())
        i4_2.d.edit().putString("api_token", "Bearer t").commit()
        assertEquals(MainActivity::class.java.name, nextScreen())
    }
}
