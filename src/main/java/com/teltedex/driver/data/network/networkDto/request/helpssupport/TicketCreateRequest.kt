/*
 * Wraps a single TicketDetails value under the ticketDetails field.
 */
package com.teltedex.driver.data.network.networkDto.request.helpssupport

data class TicketCreateRequest(

    val ticketDetails: TicketDetails
)
