/*
 * Suspends for 1000 ms and then calls navigateToTicketCreation. If the launching coroutine is
 * cancelled during the delay, navigation never happens.
 */
package com.teltedex.driver.ui.ticketCreation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NavigateAfterDelayEffect(private val navigateToTicketCreation: Function0<Unit>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        navigateToTicketCreation()
    }
}
