package com.teltedex.driver.ui.ticketCreation

import androidx.navigation.y_2
import kotlinx.coroutines.flow.collectLatest

// Keeps collecting the view model's event flow; no event is acted on.
suspend fun HelpSupportViewModel.observeCalendarEvents(navController: y_2) {
    // Suspends the caller until the flow completes or the calling coroutine is cancelled.
    sideEffect.collectLatest {
    }
}
