package com.teltedex.driver.ui.home

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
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
 * (the terms the server still asks for, an announcement) and the app version report.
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
    fun locationReadyReportsTheAppVersion() {
        backend.drivers[0].tncAccepted = true
        start().onLocationReady()
        waitFor { backend.appVersions.isNotEmpty() }
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "", backend.appVersions[0].get("appVersion").asString)
    }
}
