package com.teltedex.driver.ui.ticketCreation

import com.teltedex.driver.ui.driverLedger.pausedFrames as frames
import com.teltedex.driver.ui.driverLedger.composeRoot as root
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import java.io.File
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.storeDriverProfile
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The help centre's home as HelpAndSupportActivity opens it (its graph's home is HelpSupportNavContent):
 * each issue section of the server is drawn by IssueSectionItemContent, its sub-categories as
 * GridRowConstraintContent's chips, and a chip opens the ticket form for its issue, which raises the
 * ticket with its type, sub-type and uploaded photo; dragging the scrollbar's thumb
 * (LazyColumnWithScrollbar, ScrollbarDragDetector) scrolls the sections.
 */
@RunWith(RobolectricTestRunner::class)
class HelpCentreIssuesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app).also { l0_2.c = it.url }
        storeDriverProfile()
    }

    @After
    fun tearDown() = backend.stop()

    private fun nodes(activity: HelpAndSupportActivity): List<SemanticsNode> =
        root(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()

    private fun texts(activity: HelpAndSupportActivity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun issueSectionsShowTheServersCategoriesAndAChipRaisesATicketForItsIssue() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HelpAndSupportActivity::class.java).setup().get()
        frames({ texts(activity) }) { "Wrong deduction" in texts(activity) }
        // Section titles, then their chips two to a row, as the server sends them.
        val shown = texts(activity)
        val expected = listOf("Battery", "Battery not charging", "Battery damaged", "Payment", "Wrong deduction")
        assertTrue(shown.toString(), shown.filter { it in expected } == expected)
        // A row's second chip selects its sub-category in the view model.
        val chip = nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Battery damaged" } }
        generateSequence(chip) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The chip opens the ticket form for its issue; the form keeps its fields once the home has gone.
        frames({ texts(activity) }) { "Wrong deduction" !in texts(activity) && "Submit" in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf("Raise a ticket", "Issue", "Battery damaged", "Describe the issue")))
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Cell is cracked"))
        // The photo the camera hands back is uploaded, and the form holds its download address.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        views(activity.window.decorView).first { (it as? TextView)?.text == "Attach a photo" }.performClick()
        val photo = File(app.cacheDir, "cell.jpg").apply { writeBytes(ByteArray(32) { it.toByte() }) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        frames({ texts(activity) }) { "image.jpg" in texts(activity) }
        nodes(activity).first { "Submit" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }.config[SemanticsActions.OnClick].action!!.invoke()
        frames({ texts(activity) }) { backend.tickets.isNotEmpty() }
        val sent = backend.tickets.single().getAsJsonObject("ticketDetails")
        assertEquals(listOf("Battery damaged", "1", "12", "Cell is cracked"), listOf("issue", "ticketTypeId", "ticketSubTypeId", "remark").map { sent[it].asString })
        assertEquals(backend.url + "media/1-cell.jpg", sent.getAsJsonArray("picture").single().asString)
    }

    @Test
    fun draggingTheScrollbarThumbScrollsTheSections() {
        (3..20).forEach { backend.support.issueTypes[it] = "Section $it" to mapOf(it * 10 to "Issue $it") }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HelpAndSupportActivity::class.java).setup().get()
        val list = { nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null } }
        frames({ texts(activity) }) { list() != null && "Battery" in texts(activity) }
        val range = { list()!!.config[SemanticsProperties.VerticalScrollAxisRange] }
        assertEquals(0f, range().value(), 0f)
        // The thumb sits at the list's top end; it is dragged a third of the way down.
        val view = root(activity.window.decorView) as View
        val bounds = list()!!.boundsInRoot
        val x = bounds.right - 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, bounds.top + y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, 2f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 2f + it * bounds.height / 30) }
        touch(MotionEvent.ACTION_UP, 2f + bounds.height / 3)
        frames({ range().value() }) { range().value() > 0f }
        assertTrue("Battery" !in texts(activity))
    }
}
