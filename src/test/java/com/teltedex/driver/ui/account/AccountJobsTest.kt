/*
 * Drives MainActivity and ProfileActivity against a StandInBackend from startBackend, whose URL is
 * also written to l0_2.c. setUp marks the first driver's terms accepted, starts MainActivity and
 * waits until partner_info is stored before any test acts. Compose screens are read and clicked
 * through composeTexts, composeFrames and composeClick with deadlines, view screens through their
 * bindings, and launched activities through Robolectric's record of started intents.
 */
package com.teltedex.driver.ui.account

import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.ui.driverLedger.composeClick
import com.teltedex.driver.ui.driverLedger.composeFrames
import com.teltedex.driver.ui.driverLedger.composeTexts
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.language.ChangeLanguageActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.ui.profile.ProfileActivity
import com.teltedex.driver.ui.profile.ProfileFragment
import com.teltedex.driver.ui.qrcode.QrCodeFragment
import com.teltedex.driver.ui.referral.findText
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
import org.robolectric.shadows.ShadowDialog

/**
 * The account screen (MainActivity's account tab and ProfileActivity) with the server's tiles, its
 * logout, the profile details with a password change, and the profile QR code, against the
 * stand-in backend.
 */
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
        // waitFor polls until partner_info appears in i4_2.d, so each test starts after that
        // write.
        waitFor { i4_2.d.getString("partner_info", null) != null }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * The fragment shown inside the nav host, or null before any destination is added.
     */
    private fun current(): Any? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.firstOrNull()

    /**
     * Drains started intents one by one until a match or none is left; intents drained on the way
     * are gone, so a later call will not see them.
     */
    private fun startedAny(name: String) = generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == name }

    @Test
    fun accountTabShowsTheServersTilesAndLogoutReturnsToLogin() {
        // One tile, so the logout row fits on the test screen.
        backend.profileTiles.subList(1, backend.profileTiles.size).clear()
        activity.navController.navigate(R.id.navigation_account)
        // The deadline is an absolute time: now plus 30 seconds.
        composeFrames(System.currentTimeMillis() + 30_000) { "Logout" in composeTexts() }
        // Every tile title left on the backend must be on screen.
        assertTrue(composeTexts().containsAll(backend.profileTiles.map { it["title"] }))
        composeClick(System.currentTimeMillis() + 5_000, "Logout")
        // Earlier starts (the location permission request) come first.
        waitFor { startedAny(LoginActivityV2::class.java.name) }
        // Logout must leave i4_2.D() empty, remove the backend's tokens and finish MainActivity.
        assertEquals("", i4_2.D())
        assertTrue(backend.tokens.isEmpty() && activity.isFinishing)
    }

    @Test
    fun accountTabTileOpensWhatItsCtaNames() {
        activity.navController.navigate(R.id.navigation_account)
        // The tile's cta picks the target; Change language must start ChangeLanguageActivity.
        composeClick(System.currentTimeMillis() + 30_000, "Change language")
        waitFor { startedAny(ChangeLanguageActivity::class.java.name) }
    }

    @Test
    fun accountTabsProfileDetailsTileShowsTheDriver() {
        // Reaches the account tab through a click on the navigation_account view instead of the
        // nav controller.
        activity.findViewById<View>(R.id.navigation_account)!!.performClick()
        composeClick(System.currentTimeMillis() + 30_000, "Profile details")
        // Done only once the details fragment shows the expected joining date, so the profile data
        // has arrived.
        waitFor { (current() as? ProfileFragment)?.binding?.joiningDate?.text?.toString() == "15-01-2024" }
    }

    @Test
    fun profileDetailsShowTheDriverAndChangePasswordChecksTheOldOne() {
        // The header's profile icon opens ProfileActivity; its "Profile details" tile opens the details.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        composeClick(System.currentTimeMillis() + 30_000, "Profile details")
        val details = { profile.supportFragmentManager.findFragmentById(profile.binding.fragmentContainer.id) as? ProfileFragment }
        waitFor { details()?.binding?.joiningDate?.text?.toString() == "15-01-2024" }
        // Taps change password, fills the dialog's first two EditTexts in view order as old then
        // new, and confirms.
        fun change(old: String, new: String) {
            details()!!.binding!!.changePassword.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val fields = edits(dialog.window!!.decorView)
            fields[0].setText(old)
            fields[1].setText(new)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        change("wrong", "guess-1")
        waitFor { findText(profile.window.decorView, "The old password is wrong") != null }
        // The wrong old password leaves the backend's stored password unchanged.
        assertEquals("secret1", backend.drivers[0].password)
        change("secret1", "secret2")
        waitFor { backend.drivers[0].password == "secret2" }
    }

    /**
     * Depth-first walk of the view tree, so the fields come out in layout order.
     */
    private fun edits(view: View): List<EditText> = if (view is EditText) listOf(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { edits(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun qrCodeShowsTheServersCodeForTheDriver() {
        activity.navController.navigate(R.id.navigation_qr_code)
        waitFor { ((current() as? QrCodeFragment)?.binding?.qrImage as ImageView?)?.drawable != null }
        // Exactly one QR request reached the backend, and the id text shows the driver's id.
        assertEquals(1, backend.qrCodes.size)
        assertEquals("DRV001", ((current() as QrCodeFragment).binding!!.driverIdText as android.widget.TextView).text.toString())
    }
}
