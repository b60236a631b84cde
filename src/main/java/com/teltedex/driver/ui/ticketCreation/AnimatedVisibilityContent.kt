/*
 * Chooses the audio controls shown inside an AnimatedVisibility block on the ticket form.
 * contentType 0 gives the recorder controls, and any other value hands the whole form state to
 * another composable. In both cases the button callbacks are HelpSupportAction instances bound to
 * the same view model, each with a fixed action number.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.teltedex.driver.ui.home.VoiceRecorderControls
import app.helpsupport.state.TicketFormState

class AnimatedVisibilityContent(
    private val uiState: TicketFormState,
    private val viewModel: HelpSupportViewModel,
    private val contentType: Int
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // The action numbers follow HelpSupportAction: 0 and 1 belong to recording, and 2, 3 and 4
        // play, pause and delete the saved audio.
        when (contentType) {
            // A null isRecordingInProgress counts as not recording because of the == true check.
            0 -> VoiceRecorderControls(
                uiState.audioState.isRecordingInProgress == true,
                HelpSupportAction(viewModel, 0),
                HelpSupportAction(viewModel, 1)
            )
            else -> com.google.firebase.crashlytics.internal.common.f_2.b(
                uiState,
                HelpSupportAction(viewModel, 2),
                HelpSupportAction(viewModel, 3),
                HelpSupportAction(viewModel, 4)
            )
        }
    }
}
