package com.teltedex.driver.data.network.networkDto.response.feedback

import com.bs.cards.model.faq.createTicketResponse.TicketStatusLogs

/**
 * Model class to represent ticket information
 */
data class TicketInfo(
    val id: String,
    val ticketStatusLogs: TicketStatusLogs
)
