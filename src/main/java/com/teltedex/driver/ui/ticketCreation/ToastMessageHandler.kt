package com.teltedex.driver.ui.ticketCreation

import android.content.Context
import android.widget.Toast
import app.helpsupport.state.HelpSupportUiState

/**
 * Effect body of the create-ticket screen: shows the pending toast message, if any.
 */
internal suspend fun showToastMessage(context: Context, uiState: androidx.compose.runtime.State<HelpSupportUiState>) {
    // An empty message means nothing is pending; a non-empty one is shown again on every call
    // until the state clears it.
    if (uiState.value.ticketFormState.ticketCreationState.error.isNotEmpty()) {
        Toast.makeText(context, uiState.value.ticketFormState.ticketCreationState.error, Toast.LENGTH_SHORT).show()
    }
}
