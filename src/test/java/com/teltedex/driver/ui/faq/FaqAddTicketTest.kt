/*
 * Checks the add-ticket sheet opened from FaqSupportActivity's FAQ tab and the success sheet that
 * follows, with a backend started before each test and stopped after it. Both tests reach the
 * sheet the same way: build the screen with tab "faq", wait for the FAQ fragment's binding, tap
 * add, and wait until the sheet has both its issues and its issue categories. The issue is chosen
 * by calling the latest PopupMenu's click listener, since the menu is not tapped on screen. Sheets
 * are read through lambdas, so each poll sees the fragment the screen holds at that moment, which
 * matters once the screen is recreated.
 */
package com.teltedex.driver.ui.faq

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.bs.commonattributes.faq.CustomCreateTicketSuccessFragment
import com.bs.commonattributes.faq.FaqTicketsFragment
import com.teltedex.driver.R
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
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The FAQ screen's add button opens its add-ticket sheet: without an issue picked the submit sends
 * nothing; with one the ticket is stored, the success sheet shows, and its open-ticket button lists
 * the ticket on the tickets tab.
 */
@RunWith(RobolectricTestRunner::class)
class FaqAddTicketTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun addTicketSheetRaisesTheTicketAndListsIt() {
        val faq = Robolectric.buildActivity(FaqSupportActivity::class.java,
            Intent(app, FaqSupportActivity::class.java).putExtra("tab", "faq")).setup().get()
        waitFor { faq.faqFragment?.binding != null }
        faq.faqFragment!!.binding!!.btnAddTickets.performClick()
        // A lambda rather than a value, so each call reads the sheet field afresh.
        val sheet = { faq.faqFragment!!.addTicketsFaqDialogFragment!! }
        // Both responses must be in before any submit, so the issue popup has items to offer.
        waitFor { sheet().binding != null && sheet().issuesResponse != null && sheet().issueCategoriesResponse != null }

        sheet().binding!!.btnSubmit.performClick()
        // Runs the main looper's pending work from the submit before the backend is checked for
        // tickets.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.tickets.isEmpty())

        sheet().binding!!.etIssue.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Item 1 of the popup is the issue the stored ticket later carries, "Battery damaged".
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
        sheet().binding!!.btnSubmit.performClick()
        waitFor { backend.tickets.isNotEmpty() }
        assertEquals("Battery damaged", backend.tickets.single()["ticketIssue"].asString)

        val success = { faq.supportFragmentManager.fragments.filterIsInstance<CustomCreateTicketSuccessFragment>().firstOrNull() }
        waitFor { success()?.view != null }
        success()!!.requireView().findViewById<View>(R.id.btnOpenTicket)!!.performClick()
        // Null until the tickets fragment is in childFagContainer and its playerState is set.
        val listed = { (faq.supportFragmentManager.findFragmentById(R.id.childFagContainer) as? FaqTicketsFragment)?.playerState?.tickets }
        waitFor { listed()?.isNotEmpty() == true }
        // The backend gives the first ticket the id T1.
        assertEquals(listOf("T1"), listed()!!.map { it.id })
    }

    @Test
    fun successSheetKeepsItsTicketWhenTheScreenIsRecreated() {
        // The controller is kept, not just the activity, because recreate is called on it below.
        val screen = Robolectric.buildActivity(FaqSupportActivity::class.java,
            Intent(app, FaqSupportActivity::class.java).putExtra("tab", "faq")).setup()
        waitFor { screen.get().faqFragment?.binding != null }
        screen.get().faqFragment!!.binding!!.btnAddTickets.performClick()
        val sheet = { screen.get().faqFragment!!.addTicketsFaqDialogFragment!! }
        waitFor { sheet().binding != null && sheet().issuesResponse != null && sheet().issueCategoriesResponse != null }
        sheet().binding!!.etIssue.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
        sheet().binding!!.btnSubmit.performClick()
        val success = { screen.get().supportFragmentManager.fragments.filterIsInstance<CustomCreateTicketSuccessFragment>().firstOrNull() }
        waitFor { success()?.view != null }
        // A rotation rebuilds the screen and its sheets.
        screen.recreate()
        // After recreation, the success sheet is looked up again in the new activity's fragment
        // manager.
        waitFor { success()?.view != null }
        // The ticket id text shows that the success sheet kept its ticket across recreation.
        assertEquals("Ticket ID : T1", success()!!.requireView().findViewById<TextView>(R.id.ticketId)!!.text.toString())
    }
}
