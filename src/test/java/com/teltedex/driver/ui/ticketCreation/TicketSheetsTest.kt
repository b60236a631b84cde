/*
 * Exercises the sheets and back handling of HelpAndSupportActivity's ticket form against a local
 * backend. Every read spans the activity window plus each dialog still showing, because the sheets
 * draw in dialog windows. frames pumps paused Compose frames until a condition holds, passing
 * along the texts currently on screen. click waits for a node carrying the given text, then
 * invokes the nearest ancestor that has an OnClick action. raise builds a fresh activity and calls
 * the view model's createTicket directly, so no test types into the form.
 */
package com.teltedex.driver.ui.ticketCreation

import com.teltedex.driver.ui.driverLedger.composeRoot as root
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketCreateRequest
import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketDetails
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.teltedex.driver.ui.referral.startBackend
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
import org.robolectric.shadows.ShadowToast

/**
 * The sheets HelpAndSupportActivity's graph opens after a ticket is sent: the success sheet, whose
 * open-ticket button closes the form and opens the ticket in the FAQ screen, and, for a second
 * ticket on an issue still open, the "already exists" sheet, whose open-ticket button opens that one;
 * and the form's back, launched from an activity, which closes it.
 */
@RunWith(RobolectricTestRunner::class)
class TicketSheetsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app).also { l0_2.c = it.url }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Supplies texts() from every open window, dialogs included, as the first argument to
     * pausedFrames.
     */
    private fun frames(done: () -> Boolean) = com.teltedex.driver.ui.driverLedger.pausedFrames({ texts() }, done)

    /** The Compose nodes of the open windows: the activity's and its sheets' dialogs. */
    private lateinit var activity: HelpAndSupportActivity
    /**
     * Dismissed dialogs remain in ShadowDialog's list, so only those still showing are kept.
     * Windows with no Compose root are dropped by mapNotNull.
     */
    private fun nodes(): List<SemanticsNode> = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
        .mapNotNull { root(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun click(text: String) {
        // This is a lambda, so each call searches the current tree afresh. A text node is often
        // not clickable itself (for example, the label inside a button), so the search climbs
        // parents to the first node with an OnClick action.
        val button = { nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?.let { generateSequence(it) { node -> node.parent }.firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null } } }
        frames { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens the ticket form and sends a ticket for [issue] as its submit does. */
    private fun raise(issue: String) {
        // Each call replaces activity. The second raise in a test therefore works on a new
        // activity while the first one is finishing.
        activity = Robolectric.buildActivity(HelpAndSupportActivity::class.java,
            Intent(app, HelpAndSupportActivity::class.java).putExtra("startDestination", "createTicket")).setup().get()
        // Waiting for Submit ensures the form has loaded before the ticket request is sent.
        frames { "Submit" in texts() }
        activity.viewModel.createTicket(TicketCreateRequest(TicketDetails(remark = "Battery stays at 20 %", issue = issue)), false)
    }

    @Test
    fun raisedTicketShowsSuccessSheetAndAgainItsAlreadyExistsSheet() {
        ShadowChoreographer.setPaused(true)
        raise("Battery not charging")
        frames { "Ticket raised" in texts() }
        click("Open ticket")
        // nextStartedActivity removes the started intent from Robolectric's queue, so the later
        // check sees only intents started after this point.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(FaqSupportActivity::class.java.name, opened.component!!.className)
        assertEquals("T1", opened.getStringExtra("ticket_id"))
        // Opening the ticket from the success sheet also finishes the form's activity.
        assertTrue(activity.isFinishing)

        // The same issue again, while T1 is open: the server answers with T1, and its sheet opens it.
        raise("Battery not charging")
        frames { "A ticket for this issue is already open" in texts() }
        click("Open ticket")
        val existing = shadowOf(activity).nextStartedActivity
        assertEquals(FaqSupportActivity::class.java.name, existing.component!!.className)
        assertEquals("T1", existing.getStringExtra("ticket_id"))
        // Only one ticket exists: the repeated issue returned the open T1 instead of creating a
        // second ticket.
        assertEquals(1, backend.tickets.size)
    }

    @Test
    fun formThatFailsToLoadStopsItsSpinnerAndSaysSo() {
        ShadowChoreographer.setPaused(true)
        // Stopping the backend before the activity is built makes the form's first load fail.
        backend.stop()
        activity = Robolectric.buildActivity(HelpAndSupportActivity::class.java,
            Intent(app, HelpAndSupportActivity::class.java).putExtra("startDestination", "createTicket")).setup().get()
        frames { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        // No node still carries progress information, which shows the spinner was removed after
        // the failure.
        assertTrue(nodes().none { SemanticsProperties.ProgressBarRangeInfo in it.config })
    }

    @Test
    fun formLaunchedFromAnActivityClosesItOnBack() {
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(HelpAndSupportActivity::class.java, Intent(app, HelpAndSupportActivity::class.java)
            .putExtra("startDestination", "createTicket").putExtra("launchPoint", "activity")).setup().get()
        frames { "Submit" in texts() }
        // The back icon is found by its content description. The click then goes to its nearest
        // clickable ancestor, as in click.
        val back = nodes().first { "back icon" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        generateSequence(back) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
    }
}
