/*
 * Requests a signed URL for the form's recorded audio path once recording has stopped.
 */
package com.teltedex.driver.ui.ticketCreation

import app.helpsupport.state.TicketFormState

suspend fun createTicketFormSignedUrlEffect(
    state: TicketFormState,
    getSignedUrl: (String) -> Unit
) {
    // Only an explicit false triggers the request; true and null do nothing.
    when (state.audioState.isRecordingInProgress) {
        true -> {}
        false -> {
            getSignedUrl(state.audioState.audioPath)
        }
        null -> {}
    }


}
