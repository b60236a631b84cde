/*
 * Jumps the list to the last data index; empty data gives -1.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.foundation.lazy.u_2

internal suspend fun scrollToLastItem(state: u_2, data: List<Any>) {
    state.scrollToItem(data.lastIndex)
}
