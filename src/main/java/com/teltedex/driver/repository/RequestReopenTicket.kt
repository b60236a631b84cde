/*
 * Asks the API to reopen a ticket, sending its id as a one-entry map under the key "ticket_id".
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.service.API
import retrofit2.Response

suspend fun requestReopenTicket(
    api: API,
    ticketId: String
): Response<NoDataResponse> {
    return api.reOpenTicket(mapOf("ticket_id" to ticketId))
}
