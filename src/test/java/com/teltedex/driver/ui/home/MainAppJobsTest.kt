package com.teltedex.driver.ui.home

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.data.network.firebase.MyFirebaseMessagingService
import com.teltedex.driver.ui.driverLedger.composeClick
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
import org.robolectric.shadows.ShadowDialog

/**
 * MainAppViewModel's jobs as MainActivity runs them against the stand-in backend: whoAmI at start
 * (the terms the server still asks for, an announcement), the app version report with the push
 * token, and a home tile's call to action.
 */
@RunWith(RobolectricTestRunner::class)
class MainAppJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app).also { l0_2.c = it.url }
    }

    @After
    fun tearDown() = backend.stop()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun shownDialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    @Test
    fun whoAmIStoresTheDriverAndAskedTermsAreAcceptedOnTheServer() {
        start()
        waitFor { shownDialog() != null }
        assertTrue(i4_2.d.getString("partner_info", "")!!.contains("DRV001"))
        shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { backend.drivers[0].tncAccepted }
    }

    @Test
    fun announcementIsShownAndMarkedSeen() {
        backend.drivers[0].tncAccepted = true
        backend.announcements.add(mapOf("id" to 7, "title" to "Station closed", "description" to "Sector 5 is shut today", "timing" to "00:00"))
        start()
        waitFor { shownDialog() != null }
        shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { backend.seenAnnouncements.isNotEmpty() }
        assertEquals(listOf(7), backend.seenAnnouncements)
    }

    @Test
    fun locationReadyReportsTheAppVersionAndPushToken() {
        backend.drivers[0].tncAccepted = true
        // Firebase hands the app a new push token.
        Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-7")).create().startCommand(0, 1)
        start().onLocationReady()
        waitFor { backend.appVersions.isNotEmpty() }
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "", backend.appVersions[0].get("appVersion").asString)
        assertEquals("push-token-7", backend.appVersions[0].get("deviceToken").asString)
    }

    @Test
    fun homeTileOpensWhatItsCtaNames() {
        backend.drivers[0].tncAccepted = true
        val activity = start()
        // The stand-in's "Wallet" tile names the wallet tab.
        composeClick(System.currentTimeMillis() + 30_000, "Wallet")
        waitFor { activity.navController.currentDestination?.id == R.id.navigation_my_wallet }
    }
}
