/*
 * Same id and name shape as TicketSubType, for a ticket type.
 */
package com.bs.cards.model.faq.tickets

import ed.b_2

data class TicketType(
	@field:b_2("id") val id: Int,
	@field:b_2("name") val name: String,
)
