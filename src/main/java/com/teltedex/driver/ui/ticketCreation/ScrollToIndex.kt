package com.teltedex.driver.ui.ticketCreation

import androidx.compose.foundation.lazy.u_2

/**
 * Scroll to the given index if it's greater than 0.
 */
internal suspend fun scrollToIndex(index: Int, state: u_2) {
    // Zero and negative indices leave the list exactly where it is.
    if (index > 0) {
        state.scrollToItem(index)
    }
}
