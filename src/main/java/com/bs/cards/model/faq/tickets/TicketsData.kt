/*
 * Describes one ticket: string lists for drivers, partners and batteries, string status, priority
 * and createdAt, plus nested type, subtype, feedback and log records.
 */
package com.bs.cards.model.faq.tickets

import com.bs.cards.model.faq.tickets.log.TicketsLog
import ed.b_2

/**
 * Only feedback and ticketsLog are nullable; ticketsLog alone is var, so it can be reassigned
 * after construction.
 */
data class TicketsData(
	@field:b_2("drivers") val drivers: List<String>,
	@field:b_2("partners") val partners: List<String>,
	@field:b_2("batteries") val batteries: List<String>,
	@field:b_2("id") val id: String,
	@field:b_2("status") val status: String,
	@field:b_2("priority") val priority: String,
	@field:b_2("createdAt") val createdAt: String,
	@field:b_2("ticketSubType") val ticketSubType: TicketSubType,
	@field:b_2("ticketType") val ticketType: TicketType,
	@field:b_2("canRate") val canRate: Boolean,
	@field:b_2("ticketResolutionFeedbacks") val ticketResolutionFeedbacks: TicketResolutionFeedbacks?,
	@field:b_2("ticketsLog") var ticketsLog: List<TicketsLog>?,
)
