/*
 * Suspend effect that calls getHelpCenterData and then getCreateTicketFormData on the view model,
 * in that order, each time it runs.
 */
package com.teltedex.driver.ui.ticketCreation

import kotlinx.coroutines.CoroutineScope

internal class LoadIssueSectionsEffect(private val viewModel: HelpSupportViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getHelpCenterData()
        viewModel.getCreateTicketFormData()
    }
}
