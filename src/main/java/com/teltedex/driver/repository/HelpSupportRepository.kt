/*
 * Loads support issue sections and the ticket creation form, and submits new tickets; each API
 * call is wrapped in the inherited safeApiCall and its result returned unchanged.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketCreateRequest
import com.teltedex.driver.data.network.service.API

class HelpSupportRepository(val api:API):BaseRepository() {
    fun getSupportIssueSections() = safeApiCall { api.getSupportIssueSections() }

    fun   getCreateTicketForm() = safeApiCall{ api.getCreateTicketForm()}

    fun createTicket(request: TicketCreateRequest) = safeApiCall { api.createTicket(request) }
}
