/*
 * Wraps one ticket-creation request so that invoking it sends that stored request through the
 * repository's api.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketCreateRequest

class CreateTicketCall(
    private val repository: HelpSupportRepository,
    private val request: TicketCreateRequest
) {
    suspend operator fun invoke() = repository.api.createTicket(request)
}
