/*
 * Builds MainActivity, asks it to handle an activity call to action that names the invoice screen,
 * then launches the intent it started and reads the composed list through semantics nodes. The
 * backend holds fourteen invoices: two the screen must leave out, and twelve for DRV001 this
 * month, which the server pages ten at a time. A single deadline bounds every composeFrames wait.
 */
package com.teltedex.driver.ui.invoice

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.l0_2
import com.google.gson.JsonObject
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.driverLedger.composeFrames
import com.teltedex.driver.ui.driverLedger.composeNodes
import com.teltedex.driver.ui.driverLedger.composeTexts
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.storeDriverProfile
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The invoices screen, opened by MainActivity's call to action, pages on as its list reaches the end. */
@RunWith(RobolectricTestRunner::class)
class DriverInvoiceScreenTest {
    /**
     * Taken when the test instance is created and shared by all the waits, so the whole test gets
     * 60 seconds in total.
     */
    private val end = System.currentTimeMillis() + 60_000

    @Test
    fun invoicesOpenFromMainActivityAndTheNextPageLoadsAtTheListsEnd() {
        // The loading row's spinner animates for ever: frames only run as the test advances the clock.
        ShadowChoreographer.setPaused(true)
        val backend = startBackend(ApplicationProvider.getApplicationContext<Application>()).also { l0_2.c = it.url }
        try {
            storeDriverProfile()
            // Twelve invoices of the driver this month (the server sends ten a page), after two it must
            // leave out: another driver's, and one of an earlier month.
            val month = LocalDate.now().withDayOfMonth(1)
            // INV12 belongs to DRV002 and INV13 is dated two months back. They are added ahead of
            // the twelve, so either would be among the first rows if it were shown.
            listOf(12 to "DRV002", 13 to "DRV001").forEach { (i, id) -> backend.invoices.add(JsonObject().apply {
                addProperty("id", "INV$i"); addProperty("driverId", id); addProperty("type", "swap")
                addProperty("date", (if (i == 13) month.minusMonths(2) else month).toString())
                add("header", JsonObject().apply { addProperty("type", "text"); add("data", JsonObject().apply { addProperty("header", "Invoice $i") }) })
            }) }
            // i runs from 0 to 11, giving Invoice 0 to Invoice 11, each with its own download url.
            repeat(12) { i ->
                backend.invoices.add(JsonObject().apply {
                    addProperty("id", "INV$i")
                    addProperty("driverId", "DRV001")
                    addProperty("date", month.toString())
                    addProperty("type", "swap")
                    addProperty("downloadUrl", "https://invoices.test/$i.pdf")
                    add("header", JsonObject().apply {
                        addProperty("type", "text")
                        add("data", JsonObject().apply { addProperty("header", "Invoice $i") })
                    })
                })
            }
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.handleCta(Cta("activity", intent = "invoice.DriverInvoiceActivity"))
            // Robolectric records a started activity rather than launching it, so the intent is
            // fetched here and built by hand below.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(DriverInvoiceActivity::class.java.name, started.component?.className)
            Robolectric.buildActivity(DriverInvoiceActivity::class.java, started).setup()
            composeFrames(end) { "Invoice 0" in texts() }
            // The first page holds only Invoice 0 to 9. "Invoice 10" would mean the second page
            // loaded before any scrolling. 12 or 13 would mean a left-out invoice was shown.
            assertFalse("Invoice 10" in texts() || "Invoice 12" in texts() || "Invoice 13" in texts())
            // The driver scrolls to the first page's last row: the second page follows it.
            composeFrames(end) {
                var list = composeNodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.startsWith("Invoice ") } }
                // Climbs from the first invoice row's node through its parents until one offers
                // ScrollToIndex, which is the scrollable list.
                while (SemanticsActions.ScrollToIndex !in list.config) list = list.parent!!
                // Index 9 is the first page's last row, and reaching it should fetch page two. The
                // condition holds once rows 9 to 11 are all in the tree, and the scroll is
                // repeated on each try until then.
                list.config[SemanticsActions.ScrollToIndex].action!!(9)
                texts().containsAll(listOf("Invoice 9", "Invoice 10", "Invoice 11"))
            }
        } finally {
            backend.stop()
        }
    }

    private fun texts() = composeTexts()
}
