/*
 * Fetches the create-ticket form from the repository's api and takes no input.
 */
package com.teltedex.driver.repository

class GetCreateTicketFormCall(private val repository: HelpSupportRepository) {
    suspend operator fun invoke() = repository.api.getCreateTicketForm()
}
