/*
 * Drives the ticket form's voice note through a real HelpAndSupportActivity under Robolectric,
 * with the choreographer paused so that frame callbacks run only when something advances them.
 * Buttons are found by their text in the Compose semantics tree. They are clicked by invoking
 * their OnClick action. The test writes the recorded audio file itself. It then checks the upload
 * in the backend's records, plays the note using a media info registered for the uploaded URL, and
 * finally deletes the note.
 */
package com.teltedex.driver.ui.ticketCreation

import com.teltedex.driver.ui.driverLedger.pausedFrames as frames
import com.teltedex.driver.ui.driverLedger.composeRoot as root
import com.teltedex.driver.ui.driverLedger.composeButton as button
import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.l0_2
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The ticket form's voice note as HelpAndSupportActivity shows it: recorded, sent to the server
 * when the recording stops, played to its end through the view model, and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class TicketFormVoiceNoteTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        // Each test gets a fresh backend, and its url is written into l0_2.c before any activity
        // is built. tearDown stops the backend again.
        backend = startBackend(app).also { l0_2.c = it.url }
    }

    @After
    fun tearDown() = backend.stop()

    private fun click(view: View, text: String) {
        // The first argument lists every text in the unmerged semantics tree, or null while the
        // view has no Compose root. The wait ends once a button with this text exists.
        frames({ root(view)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }?.map { it.text } }) { button(view, text) != null }
        // The click goes straight to the node's OnClick action instead of dispatching a touch. The
        // !! fails the test if the button disappeared between the wait and this line.
        button(view, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun voiceNoteIsRecordedSentPlayedAndDeleted() {
        // This is set before the activity is built, so Compose frames never run on their own. The
        // waits below advance them step by step.
        ShadowChoreographer.setPaused(true)
        // Permission is granted up front, so starting a recording is allowed without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(HelpAndSupportActivity::class.java,
            Intent(app, HelpAndSupportActivity::class.java).putExtra("startDestination", "createTicket")).setup().get()
        val view = activity.window.decorView
        // This reads the view model's current audio state on every call rather than once, so each
        // wait sees the latest state.
        val audio = { activity.viewModel.uiState.value.ticketFormState.audioState }

        frames { button(view, "Submit") != null }
        click(view, "Record a voice note")
        frames { audio().isRecordingInProgress == true }
        // The device's recorder writes the note; here the test does.
        File(activity.viewModel.audioPlayer.filePath).writeBytes(ByteArray(64) { it.toByte() })
        click(view, "Stop")
        frames { audio().audioPath.startsWith(backend.url + "media/") }
        // single() also requires that exactly one upload was stored. Its 64 bytes are the ones
        // written into the recorder's file above.
        assertEquals(64, backend.support.uploads.values.single().size)

        // Registers a 300 ms duration with no preparation delay for the uploaded URL, so the
        // shadow player can prepare the note and play it through to completion.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio().audioPath), ShadowMediaPlayer.MediaInfo(300, 0))
        click(view, "Play")
        frames { audio().isPlaying && button(view, "Pause") != null }
        // Played to its end, the note can be played again.
        frames { !audio().isPlaying && button(view, "Play") != null }

        click(view, "Delete")
        frames { button(view, "Record a voice note") != null }
        // Deleting leaves the path as an empty string, not null.
        assertTrue(audio().audioPath.isEmpty())
    }
}
