/*
 * Copies the audio path held in the ticket form state into the caller's mutable audio-file state,
 * replacing any earlier value.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.MutableState
import app.helpsupport.state.TicketFormState

suspend fun createTicketFormAudioFileEffect(
    state: TicketFormState,
    audioFile: MutableState<String?>
) {
    audioFile.value = state.audioState.audioPath
}
