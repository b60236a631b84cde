/*
 * Shows the server's reason that the ticket already exists above a button row built by
 * ConstraintLayoutContentLambda, which receives finish and the existing ticket's id.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavBackStackEntry
import app.helpsupport.state.HelpSupportUiState

/**
 * The "ticket already exists" sheet: the server's answer, then close (which [finish]es) and open
 * ticket (which hands the existing ticket's id to [openTicketListing]).
 */
@Composable
fun AlreadyCreatedTicketContent(
    state: State<*>,
    finish: () -> Unit,
    openTicketListing: (String) -> Unit,
    backStackEntry: NavBackStackEntry
) {
    // The cast needs state to hold a HelpSupportUiState, or it throws a ClassCastException;
    // alreadyExists itself may be null.
    val alreadyExists = (state.value as HelpSupportUiState).ticketFormState.ticketCreationState.alreadyExists
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        // A null answer or detail shows empty text, so the 12dp gap above the buttons stays.
        Text(text = alreadyExists?.detail ?: "", modifier = Modifier.padding(bottom = 12.dp))
        ConstraintLayout(Modifier.fillMaxWidth()) {
            // The lambda is built and called at once in this ConstraintLayout scope; a null ticket
            // id reaches openTicketListing as an empty string.
            ConstraintLayoutContentLambda(this, 0, {}, 0, finish, { openTicketListing(it.orEmpty()) }, alreadyExists?.ticketId)()
        }
    }
}
