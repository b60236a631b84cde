package com.teltedex.driver.ui.ticketCreation

/**
 * Effect body of the create-ticket screen: asks the view model to load the form data.
 */
internal suspend fun loadCreateTicketFormData(viewModel: HelpSupportViewModel) {
    // Any return value is ignored; this function only starts the load.
    viewModel.getCreateTicketFormData()
}
