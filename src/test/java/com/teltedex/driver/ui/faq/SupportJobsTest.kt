/*
 * Checks help and support jobs reached from MainActivity and FaqSupportActivity, each test with a
 * fresh backend and a stored driver profile. Compose screens run with the choreographer paused and
 * are stepped with frames; button finds a node by its text, and its OnClick action is invoked
 * directly. View screens are polled with waitFor. Ticket tests add JSON tickets to backend.tickets
 * before building the screen, and the tickets list is measured and laid out by hand so its rows
 * exist as child views.
 */
package com.teltedex.driver.ui.faq

import com.teltedex.driver.ui.driverLedger.pausedFrames as frames
import com.teltedex.driver.ui.driverLedger.composeRoot as root
import com.teltedex.driver.ui.driverLedger.composeButton as button
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.faq.FaqAdapter
import app.ui.list.TrainingVideoAdapter
import backend.StandInBackend
import com.bs.commonattributes.faq.CustomFilterBottomSheet
import com.bs.commonattributes.faq.FaqChildFragment
import com.bs.commonattributes.faq.FaqTicketsFragment
import com.google.gson.JsonObject
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.ui.customerSupport.CustomerSupportFragment
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.storeDriverProfile
import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.ticketCreation.HelpAndSupportActivity
import com.teltedex.driver.ui.trainingVideos.TrainingVideosFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Help and support jobs as MainActivity reaches them, against the stand-in backend: the support
 * hub's tiles open their screens ("Call us" the dialer), the FAQ search shows the matching answers, the training videos
 * list the server's videos, a resolved ticket's feedback dialog sends feedback and reopens it, and
 * the ticket form refuses a submit while required fields are empty. On the FAQ screen's tickets
 * list: a ticket id searched lists that ticket and its row opens its log, the filter sheet's start
 * date filters the list, and a closed ticket's feedback strip opens its feedback dialog.
 */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        // The backend's url goes into l0_2.c before storeDriverProfile and before any screen is
        // built.
        backend = startBackend(app).also { l0_2.c = it.url }
        storeDriverProfile()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * setup() takes the activity through create, start and resume.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The fragment currently shown in the nav host, or null while there is none.
     */
    private fun MainActivity.shown(): Any? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.fragments?.firstOrNull()

    /** Opens the help hub from MainActivity's navigation and taps its server tile [title]. */
    private fun tapHubTile(title: String): MainActivity {
        // The choreographer is paused before the activity is built, so the Compose hub is advanced
        // only through frames.
        ShadowChoreographer.setPaused(true)
        val activity = main()
        activity.navController.navigate(R.id.navigation_customer_support)
        val hub = { (activity.shown() as? CustomerSupportFragment)?.view }
        // Collects the text of every unmerged semantics node in the hub, paired with the shown
        // fragment; this is passed to frames along with the condition.
        val texts = { hub()?.let { root(it) }?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }?.map { it.text } to activity.shown() }
        frames(texts) { hub()?.let { button(it, title) } != null }
        // Invokes the node's OnClick action directly instead of dispatching a touch.
        button(hub()!!, title)!!.config[SemanticsActions.OnClick].action!!.invoke()
        return activity
    }

    @Test
    fun supportHubTileOpensTheFaqScreen() {
        val activity = tapHubTile("Tickets and FAQs")
        // nextStartedActivity returns null once no intents are left, which ends the sequence; the
        // list is printed as the assertion's message.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), FaqSupportActivity::class.java.name in started)
    }

    @Test
    fun supportHubCallUsOpensTheDialer() {
        val activity = tapHubTile("Call us")
        // "Call us" is expected to start an ACTION_DIAL intent.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == Intent.ACTION_DIAL })
    }

    @Test
    fun resolvedTicketsFeedbackDialogSendsFeedbackAndReopens() {
        backend.tickets.add(JsonObject().apply {
            addProperty("id", "T1"); addProperty("status", "resolved"); addProperty("driverId", "DRV001")
            addProperty("remark", "Slot stuck"); addProperty("resolution", "Slot repaired")
        })
        // A ticket notification opens MainActivity with the ticket's id.
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("ticketId", "T1")).setup().get()
        // The dialog field is lateinit, so isFeedbackShown is polled until the dialog exists and
        // shows.
        waitFor { activity.isFeedbackShown() }
        val views = activity.customTicketFeedbackDialog.binding!!
        assertEquals("Slot stuck" to "Slot repaired", views.complainText.text.toString() to views.resolutionText.text.toString())
        views.feedbackText.setText("Quick fix")
        // The resolved button sends feedback for the ticket named by the intent's ticketId.
        views.resolvedButton.performClick()
        waitFor { backend.feedback.isNotEmpty() }
        assertEquals("T1", backend.feedback.single()["ticketId"].asString)
        views.reopenButton.performClick()
        // Reopening changes the stored ticket's status.
        waitFor { backend.tickets[0]["status"].asString == "reopened" }
    }

    /**
     * Reading an unset lateinit property throws, which here counts as not shown.
     */
    private fun MainActivity.isFeedbackShown() = try { customTicketFeedbackDialog.isShowing } catch (e: UninitializedPropertyAccessException) { false }

    @Test
    fun faqSearchShowsTheMatchingAnswers() {
        val faq = Robolectric.buildActivity(FaqSupportActivity::class.java,
            Intent(app, FaqSupportActivity::class.java).putExtra("tab", "faq")).setup().get()
        val child = { faq.supportFragmentManager.findFragmentById(R.id.childFagContainer) as? FaqChildFragment }
        // The categories load first and the first one's answers show.
        waitFor { child()?.view != null && (child()!!.binding.faqsList.adapter as? FaqAdapter)?.items?.size == 2 }
        // Once loaded, no dialog covers the screen.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // true submits the query as well as setting it.
        child()!!.binding.searchFaqView.setQuery("did", true)
        waitFor { (child()!!.binding.faqsList.adapter as FaqAdapter).items.any { it.title == "Swaps" } }
        val found = (child()!!.binding.faqsList.adapter as FaqAdapter).items
        // A header row names the category, then its matching answers.
        assertEquals(listOf("Swaps" to "", "" to "The slot did not open"), found.map { it.title to it.qn })
    }

    /**
     * Tickets default to one creation time; only closed tickets get a resolution, which the log
     * and the feedback dialog show.
     */
    private fun addTicket(id: String, status: String, createdAt: String = "2025-06-01T10:00:00.000Z") =
        backend.tickets.add(JsonObject().apply {
            addProperty("id", id); addProperty("status", status); addProperty("driverId", "DRV001"); addProperty("createdAt", createdAt)
            addProperty("remark", "Slot stuck"); if (status == "closed") addProperty("resolution", "Slot repaired")
        })

    private fun ticketsScreen(extra: Pair<String, String>) = Robolectric.buildActivity(FaqSupportActivity::class.java,
        Intent(app, FaqSupportActivity::class.java).putExtra(extra.first, extra.second)).setup().get()

    private fun FaqSupportActivity.tickets() = supportFragmentManager.findFragmentById(R.id.childFagContainer) as? FaqTicketsFragment

    /**
     * Returns the list's child rows, or an empty list while the tickets fragment or its list is
     * missing.
     */
    private fun FaqSupportActivity.rows(): List<View> {
        val list = tickets()?.binding?.ticketsList as? RecyclerView ?: return emptyList()
        // measure(0, 0) passes two UNSPECIFIED specs; the fixed layout that follows gives the
        // RecyclerView bounds to create its rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun ticketSearchedListsItAndItsRowOpensItsLog() {
        addTicket("T1", "open"); addTicket("T2", "closed")
        // The ticket_id extra opens the tickets list searched for T2, so the open T1 is left out.
        val faq = ticketsScreen("ticket_id" to "T2")
        waitFor { faq.rows().isNotEmpty() }
        assertEquals(listOf("T2"), faq.tickets()!!.playerState!!.tickets.map { it.id })
        // Tapping the row loads the ticket's log.
        faq.rows()[0].performClick()
        waitFor { faq.tickets()!!.playerState!!.tickets[0].ticketsLog != null }
        // The log holds the remark and then the resolution, in that order.
        assertEquals(listOf("Slot stuck", "Slot repaired"), faq.tickets()!!.playerState!!.tickets[0].ticketsLog!!.map { it.remark })
    }

    @Test
    fun filterSheetsStartDateFiltersTheTickets() {
        // T1 is created before the start date picked below and T2 after it, so only T2 should pass
        // the filter.
        addTicket("T1", "open", "2025-01-10T10:00:00.000Z"); addTicket("T2", "open")
        val faq = ticketsScreen("tab" to "ticket")
        val listed = { faq.tickets()?.playerState?.tickets?.map { it.id } }
        waitFor { listed() == listOf("T1", "T2") }
        (faq.tickets()!!.binding!!.filterView as View).performClick()
        val sheet = { faq.supportFragmentManager.fragments.filterIsInstance<CustomFilterBottomSheet>().firstOrNull()?.binding }
        waitFor { sheet() != null }
        sheet()!!.startDateEdt.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, so 2 is the third month.
        picker.updateDate(2025, 2, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The field is filled only after the picker's positive button is handled.
        waitFor { sheet()!!.startDateEdt.text!!.isNotEmpty() }
        sheet()!!.btnSubmit.performClick()
        waitFor { listed() == listOf("T2") }
    }

    @Test
    fun feedbackStripOpensTheTicketsFeedbackDialog() {
        addTicket("T1", "closed")
        val faq = ticketsScreen("tab" to "ticket")
        waitFor { faq.rows().isNotEmpty() }
        // The feedback strip starts MainActivity instead of showing a dialog here, so that intent
        // is taken from the shadow and built.
        faq.rows()[0].findViewById<View>(R.id.ratingBarView)!!.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(faq).nextStartedActivity).setup().get()
        waitFor { main.isFeedbackShown() }
        assertEquals("Slot repaired", main.customTicketFeedbackDialog.binding!!.resolutionText.text.toString())
    }

    @Test
    fun trainingVideosListTheServersVideos() {
        val activity = main()
        activity.navController.navigate(R.id.navigation_training_videos)
        val list = { (activity.shown() as? TrainingVideosFragment)?.binding?.trainingVideoList as RecyclerView? }
        waitFor { list()?.adapter != null }
        // The adapter's video urls must match the server's list in order.
        assertEquals(backend.support.trainingVideos, (list()!!.adapter as TrainingVideoAdapter).items.map { it.url })
    }

    @Test
    fun ticketFormRefusesSubmitWhileRequiredFieldsAreEmpty() {
        // Paused so the Compose form advances only through frames.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HelpAndSupportActivity::class.java,
            Intent(app, HelpAndSupportActivity::class.java).putExtra("startDestination", "createTicket")).setup().get()
        frames { button(activity.window.decorView, "Submit") != null }
        button(activity.window.decorView, "Submit")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 1_000
        // Advances frames for about one second of wall-clock time, so a submit request would have
        // time to reach the backend.
        frames { System.currentTimeMillis() > end }
        assertTrue(backend.tickets.isEmpty())
    }
}
