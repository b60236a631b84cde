package com.teltedex.driver.ui.ticketCreation

import app.helpsupport.state.HelpSupportUiState

/**
 * Effect body of the create-ticket screen: reports success once the ticket has been created.
 */
internal suspend fun handleTicketCreationSuccess(
    onTicketCreationSuccess: () -> Unit,
    uiState: androidx.compose.runtime.State<HelpSupportUiState>
) {
    // Reads the state at call time, so success is reported only if creation has already completed.
    if (uiState.value.ticketFormState.ticketCreationState.isTicketCreationSucceed) {
        onTicketCreationSuccess.invoke()
    }
}
