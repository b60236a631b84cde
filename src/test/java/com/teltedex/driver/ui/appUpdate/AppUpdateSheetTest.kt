/*
 * Runs MainActivity against a local backend that reports version 65 as the latest, with the
 * driver's terms accepted and a profile stored. With Choreographer frames paused, composeFrames
 * pumps layout and the looper until the sheet's four texts appear. Clicking Update must start
 * exactly one ACTION_VIEW intent for the store's market URI. Clicking Later must then remove the
 * sheet's texts and hide binding.updateApp. The backend stops in finally, so a failed step does
 * not leave it running.
 */
package com.teltedex.driver.ui.appUpdate

import android.app.Application
import android.content.Intent
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.ui.driverLedger.composeClick
import com.teltedex.driver.ui.driverLedger.composeFrames
import com.teltedex.driver.ui.driverLedger.composeTexts
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.storeDriverProfile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** MainActivity's update check against the stand-in: an older app is offered the update sheet, whose update opens the store and later closes it. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateSheetTest {

    @Test
    fun olderVersionIsOfferedTheUpdateWhoseButtonsOpenTheStoreAndCloseTheSheet() {
        // Frames then advance only when composeFrames idles the looper, so an endless animation
        // cannot stall the test.
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // l0_2.c is set to the backend's URL before the activity is built.
        val backend = startBackend(app).also { l0_2.c = it.url }
        try {
            backend.drivers[0].tncAccepted = true
            // The sheet's title, "Version 65 is out", echoes this number.
            backend.latestAppVersion = 65
            storeDriverProfile()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val end = System.currentTimeMillis() + 60_000
            composeFrames(end) { composeTexts().containsAll(listOf("Version 65 is out", "Update for the latest features.", "Update", "Later")) }
            composeClick(end, "Update")
            // Drains every started activity, because nextStartedActivity returns null once none
            // are left; the filter then keeps only ACTION_VIEW intents.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            assertEquals(listOf("market://details?id=com.teltedex.driver"), started.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
            composeClick(end, "Later")
            // Waits until both the Compose text and the view-based updateApp container are gone.
            composeFrames(end) { "Later" !in composeTexts() && !activity.binding.updateApp.isVisible }
        } finally {
            backend.stop()
        }
    }
}
