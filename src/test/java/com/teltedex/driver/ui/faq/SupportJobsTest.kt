package com.teltedex.driver.ui.faq

import com.teltedex.driver.ui.driverLedger.pausedFrames as frames
import com.teltedex.driver.ui.driverLedger.composeRoot as root
import com.teltedex.driver.ui.driverLedger.composeButton as button
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.faq.FaqAdapter
import app.ui.list.TrainingVideoAdapter
import backend.StandInBackend
import com.bs.commonattributes.faq.FaqChildFragment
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

/**
 * Help and support jobs as MainActivity reaches them, against the stand-in backend: the support
 * hub's tiles open their screens ("Call us" the dialer), the FAQ search shows the matching answers, the training videos
 * list the server's videos, a resolved ticket's feedback dialog sends feedback and reopens it, and
 * the ticket form refuses a submit while required fields are empty.
 */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app).also { l0_2.c = it.url }
        storeDriverProfile()
    }

    @After
    fun tearDown() = backend.stop()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.shown(): Any? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.fragments?.firstOrNull()

    @Test
    fun supportHubTileOpensTheFaqScreen() {
        ShadowChoreographer.setPaused(true)
        val activity = main()
        activity.navController.navigate(R.id.navigation_customer_support)
        val hub = { (activity.shown() as? CustomerSupportFragment)?.view }
        val texts = { hub()?.let { root(it) }?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }?.map { it.text } to activity.shown() }
        frames(texts) { hub()?.let { button(it, "Tickets and FAQs") } != null }
        button(hub()!!, "Tickets and FAQs")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), FaqSupportActivity::class.java.name in started)
    }

    @Test
    fun supportHubCallUsOpensTheDialer() {
        ShadowChoreographer.setPaused(true)
        val activity = main()
        activity.navController.navigate(R.id.navigation_customer_support)
        val hub = { (activity.shown() as? CustomerSupportFragment)?.view }
        // The server's "Call us" tile, or the hub's built-in one (the same call to action) until the server answers.
        val call = { hub()?.let { button(it, "Call us") ?: button(it, "कॉल करें") } }
        frames { call() != null }
        call()!!.config[SemanticsActions.OnClick].action!!.invoke()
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
        waitFor { activity.isFeedbackShown() }
        val views = activity.customTicketFeedbackDialog.binding!!
        assertEquals("Slot stuck" to "Slot repaired", views.complainText.text.toString() to views.resolutionText.text.toString())
        views.feedbackText.setText("Quick fix")
        views.resolvedButton.performClick()
        waitFor { backend.feedback.isNotEmpty() }
        assertEquals("T1", backend.feedback.single()["ticketId"].asString)
        views.reopenButton.performClick()
        waitFor { backend.tickets[0]["status"].asString == "reopened" }
    }

    private fun MainActivity.isFeedbackShown() = try { customTicketFeedbackDialog.isShowing } catch (e: UninitializedPropertyAccessException) { false }

    @Test
    fun faqSearchShowsTheMatchingAnswers() {
        val faq = Robolectric.buildActivity(FaqSupportActivity::class.java,
            Intent(app, FaqSupportActivity::class.java).putExtra("tab", "faq")).setup().get()
        val child = { faq.supportFragmentManager.findFragmentById(R.id.childFagContainer) as? FaqChildFragment }
        // The categories load first and the first one's answers show.
        waitFor { child()?.view != null && (child()!!.binding.faqsList.adapter as? FaqAdapter)?.items?.size == 2 }
        child()!!.binding.searchFaqView.setQuery("did", true)
        waitFor { (child()!!.binding.faqsList.adapter as FaqAdapter).items.any { it.title == "Swaps" } }
        val found = (child()!!.binding.faqsList.adapter as FaqAdapter).items
        // A header row names the category, then its matching answers.
        assertEquals(listOf("Swaps" to "", "" to "The slot did not open"), found.map { it.title to it.qn })
    }

    @Test
    fun trainingVideosListTheServersVideos() {
        val activity = main()
        activity.navController.navigate(R.id.navigation_training_videos)
        val list = { (activity.shown() as? TrainingVideosFragment)?.binding?.trainingVideoList as RecyclerView? }
        waitFor { list()?.adapter != null }
        assertEquals(backend.support.trainingVideos, (list()!!.adapter as TrainingVideoAdapter).items.map { it.url })
    }

    @Test
    fun ticketFormRefusesSubmitWhileRequiredFieldsAreEmpty() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HelpAndSupportActivity::class.java,
            Intent(app, HelpAndSupportActivity::class.java).putExtra("startDestination", "createTicket")).setup().get()
        frames { button(activity.window.decorView, "Submit") != null }
        button(activity.window.decorView, "Submit")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 1_000
        frames { System.currentTimeMillis() > end }
        assertTrue(backend.tickets.isEmpty())
    }
}
