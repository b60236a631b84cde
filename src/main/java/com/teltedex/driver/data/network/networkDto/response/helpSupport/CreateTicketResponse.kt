/*
 * Ticket creation reply in which only data may be null, while message and success are required.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class CreateTicketResponse(
    @b_2("data")
    val data: TicketCreationResponseData?,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
