package com.teltedex.driver.ui.ticketCreation

import app.helpsupport.state.HelpSupportUiState

/**
 * Effect body of the create-ticket screen: passes on the error when a ticket already exists.
 */
internal suspend fun handleTicketAlreadyExists(
    onTicketAlreadyExists: (com.teltedex.driver.data.network.networkDto.response.errorResponse.Error) -> Unit,
    uiState: androidx.compose.runtime.State<HelpSupportUiState>
) {
    // The error is read again below; the non-null assertion relies on the state not changing
    // between this check and that read.
    if (uiState.value.ticketFormState.ticketCreationState.alreadyExists != null) {
        onTicketAlreadyExists.invoke(uiState.value.ticketFormState.ticketCreationState.alreadyExists!!)
    }
}
