package com.teltedex.driver.ui.account

import android.app.Application
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.qrcode.QrCodeFragment
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account tab's logout and the profile QR code, from MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        backend = startBackend(app).also { l0_2.c = it.url }
        backend.drivers[0].tncAccepted = true
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { i4_2.d.getString("partner_info", null) != null }
    }

    @After
    fun tearDown() = backend.stop()

    private fun current(): Any? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.firstOrNull()

    @Test
    fun logoutClearsTheTokenAndReturnsToLogin() {
        activity.navController.navigate(R.id.navigation_account)
        waitFor { (current() as? AccountFragment)?.view != null }
        (current() as AccountFragment).viewModel.logout()
        // Earlier starts (the location permission request) come first.
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == LoginActivityV2::class.java.name } }
        assertEquals("", i4_2.D())
        assertTrue(backend.tokens.isEmpty() && activity.isFinishing)
    }

    @Test
    fun qrCodeShowsTheServersCodeForTheDriver() {
        activity.navController.navigate(R.id.navigation_qr_code)
        waitFor { ((current() as? QrCodeFragment)?.binding?.qrImage as ImageView?)?.drawable != null }
        assertEquals(1, backend.qrCodes.size)
        assertEquals("DRV001", ((current() as QrCodeFragment).binding!!.driverIdText as android.widget.TextView).text.toString())
    }
}
