/*
 * Jumps the given list state straight to index 0, the first item.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.foundation.lazy.u_2

internal suspend fun scrollToTop(state: u_2) {
    state.scrollToItem(0)
}
