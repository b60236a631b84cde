/*
 * Suspend effect that writes 0 into the isBtnSelected state each time it runs, the opposite of the
 * 1 that CheckTicketTextEffect writes.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class ClearButtonSelectionEffect(private val isBtnSelected: MutableState<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isBtnSelected.value = 0
    }
}
