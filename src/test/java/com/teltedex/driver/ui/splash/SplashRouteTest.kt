/*
 * Each case builds SplashActivity, advances the main looper by two seconds, and reads which
 * activity the splash started. The route depends on whether an api_token is stored in i4_2.d. A
 * force_update value passed through the remote.config system property keeps the splash on an
 * UpdateDialog. The dialog's action button opens a store page and finishes the splash.
 */
package com.teltedex.driver.ui.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import com.teltedex.driver.R
import com.teltedex.driver.utils.UpdateDialog
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The launcher's hand-on after its remote-config fetch: login without a stored token, else the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {

    /**
     * Returns the class name of the activity the splash started, or null if it started none.
     */
    private fun nextScreen(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleFor moves the main looper's clock forward two seconds and runs the tasks that fall
        // due in that time. A route posted any later would not be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun withoutTokenLandsOnLoginAndWithTokenOnMain() {
        assertEquals(LoginActivityV2::class.java.name, nextScreen())
        // commit writes synchronously, so the second splash finds the token. The call order
        // matters: the first nextScreen call runs with no token stored.
        i4_2.d.edit().putString("api_token", "Bearer t").commit()
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun forceUpdateAboveTheAppsVersionHoldsTheSplashOnTheUpdateDialog() {
        // The property is set before the splash is built and cleared in finally, so it never
        // reaches later tests, even when an assertion fails.
        System.setProperty("remote.config", """{"force_update":65}""")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Null means the splash started no activity during the two seconds.
            assertNull(shadowOf(splash).nextStartedActivity)
            val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
            dialog.findViewById<View>(R.id.btnActionView)!!.performClick()
            val store = shadowOf(splash).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("https://play.google.com/store/apps/details?id=com.teltedex.driver", store.dataString)
            assertTrue(splash.isFinishing)
        } finally {
            System.clearProperty("remote.config")
        }
    }
}
