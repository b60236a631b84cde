/*
 * Carries a success flag, a message and a non-null TicketsData list.
 */
package com.bs.cards.model.faq.tickets

import ed.b_2

data class FaqTicketsResponse(
	@field:b_2("success") val success: Boolean,
	@field:b_2("message") val message: String,
	@field:b_2("data") val data: List<TicketsData>,
)
