package com.teltedex.driver.ui.home

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.location.b_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.androidService.LocationService
import com.teltedex.driver.loginByOtp
import com.teltedex.driver.data.network.firebase.MyFirebaseMessagingService
import com.teltedex.driver.ui.driverLedger.composeClick
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.referral.findText
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.LocationStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * MainAppViewModel's jobs as MainActivity runs them against the stand-in backend: whoAmI after
 * login (the terms the server still asks for, an announcement), the app version report with the
 * device's fix and the push token, the location service it starts, and a home tile's call to action.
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
    fun tearDown() {
        backend.stop()
        System.clearProperty(b_2.FIX_SETTING)
        TimeZone.setDefault(null)
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // The dialog showing now (the login screen's loading dialog may have been shown after it).
    private fun shownDialog(): AlertDialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } as? AlertDialog

    // Where a new driver starts: the login screen's OTP login hands on to the main screen.
    private fun loginToMain(onCreated: (MainActivity) -> Unit = {}): MainActivity {
        i4_2.d.edit().remove("api_token").commit()
        val login = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        loginByOtp(login, backend)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).create()
            .also { onCreated(it.get()) }.start().postCreate(null).resume().visible().get()
    }

    @Test
    fun afterLoginOneTermsDialogAsksAndTheServerStoresTheAcceptedVersion() {
        val main = loginToMain()
        // whoAmI stores the driver and asks for the terms again.
        waitFor { main.mainAppViewModel.driverResponseView.value?.content is ApiSuccess }
        assertTrue(i4_2.d.getString("partner_info", "")!!.contains("DRV001"))
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { i4_2.d.getBoolean("read_terms_condition", false) }
        assertTrue(backend.drivers[0].tncAccepted)
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun oneAnnouncementDialogAtATimeAndItsOkLeavesTheScreenUsable() {
        backend.drivers[0].tncAccepted = true
        System.setProperty(b_2.FIX_SETTING, "12.97,77.59")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        listOf(471, 472).forEach { backend.announcements.add(mapOf("id" to it, "title" to "Notice $it", "description" to "Sector 5 is shut today", "timing" to "00:00")) }
        // whoAmI answers at the start and again once the version report with the fix succeeds.
        var answers = 0
        val main = loginToMain { it.mainAppViewModel.driverResponseView.observeForever { event -> if (event.content is ApiSuccess) answers++ } }
        waitFor { answers == 2 }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { main.mainAppViewModel.announcementView.value?.content is ApiSuccess }
        assertEquals(listOf(471), backend.seenAnnouncements)
        // The loading dialog closed on the answer too.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
        start()
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && findText(it.window!!.decorView, "Notice 472") != null } }
    }

    @Test
    fun anAnnouncementsOkLeavesTheTermsUnread() {
        // The device's clock reads about noon, so one timed for 23:59 waits for later today.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        backend.announcements.add(mapOf("id" to 470, "title" to "Notice 470", "description" to "Sector 2 shuts tonight", "timing" to "23:59"))
        backend.announcements.add(mapOf("id" to 471, "title" to "Notice 471", "description" to "Sector 5 is shut today", "timing" to "00:00"))
        val main = loginToMain()
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && findText(it.window!!.decorView, "Notice 471") != null } }
        (ShadowDialog.getShownDialogs().last { findText(it.window!!.decorView, "Notice 471") != null } as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val vm = main.mainAppViewModel
        waitFor { listOf(vm.announcementView, vm.tncStatusView).any { it.value?.content is ApiSuccess } }
        assertFalse(i4_2.d.getBoolean("read_terms_condition", false))
        assertTrue(ShadowDialog.getShownDialogs().none { findText(it.window!!.decorView, "Notice 470") != null })
    }

    @Test
    fun theDevicesFixReachesTheVersionReportAndTheLocationService() {
        backend.drivers[0].tncAccepted = true
        System.setProperty(b_2.FIX_SETTING, "12.97,77.59")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Firebase hands the app a new push token.
        Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-7")).create().startCommand(0, 1)
        loginToMain()
        waitFor { backend.appVersions.isNotEmpty() }
        assertEquals(listOf(12.97, 77.59), listOf(LocationStore.latitude, LocationStore.longitude))
        val report = backend.appVersions[0]
        assertEquals(listOf(app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "", "push-token-7", "12.97", "77.59"),
            listOf("appVersion", "deviceToken", "lat", "lng").map { report.get(it).asString })
        // The service the main screen starts stores the device's fixes and its timer uploads them.
        val service = Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        waitFor { service.driverDao.getAll().isNotEmpty() }
        service.locationTimerTask!!.run()
        waitFor { backend.locationBatches.isNotEmpty() }
        assertEquals(77.59, backend.locationBatches[0][0].asJsonObject["lon"].asDouble, 0.0)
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
