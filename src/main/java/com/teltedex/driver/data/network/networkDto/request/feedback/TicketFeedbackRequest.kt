/*
 * Holds feedback text and a resolved flag for one ticket, keyed by its id.
 */
package com.teltedex.driver.data.network.networkDto.request.feedback

data class TicketFeedbackRequest(
    val feedback: String,
    val isTicketResoloved: Boolean,
    val ticketId: String
)
