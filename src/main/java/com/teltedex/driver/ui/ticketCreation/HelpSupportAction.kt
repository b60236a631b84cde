/*
 * Maps an action number to a view-model operation on the ticket's voice note. 0 stops the
 * recorder, and 1 stops it, deletes the file and logs a delete click event. 2 plays the saved
 * audio and marks it as playing in the UI state, 3 pauses, and any other value deletes the file.
 */
package com.teltedex.driver.ui.ticketCreation

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import kotlinx.coroutines.flow.update

class HelpSupportAction(
    private val viewModel: HelpSupportViewModel,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> viewModel.stopRecorder()
            1 -> {
                viewModel.stopRecorder()
                viewModel.deleteAudioFile()
                // The tracking event is sent only after the recording is stopped and deleted,
                // tagged as a click on CreateTicketScreen.
                viewModel.sendEvent(
                    TrackEventRequest(
                        eventName = "CreateTicket_Voice_Delete_Click",
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "CreateTicketScreen"
                    )
                )
            }

            // Playback requires a recorded file: audioPath must be non-null, or the !! throws.
            2 -> {
                val stateFlow = viewModel.uiStateFlow
                val filePath = stateFlow.value.ticketFormState.audioState.audioPath!!
                val audioPlayer = viewModel.audioPlayer
                audioPlayer.playAudio(filePath)
                // mark the recorded audio as playing
                stateFlow.update { state ->
                    state.copy(
                        ticketFormState = state.ticketFormState.copy(
                            audioState = state.ticketFormState.audioState.copy(isPlaying = true)
                        )
                    )
                }
                // The completion callback is replaced on every play with a PlaybackCompleteAction
                // bound to this view model.
                audioPlayer.onCompletion = PlaybackCompleteAction(viewModel)
            }

            3 -> viewModel.pauseAudio()
            else -> viewModel.deleteAudioFile()
        }
    }
}
