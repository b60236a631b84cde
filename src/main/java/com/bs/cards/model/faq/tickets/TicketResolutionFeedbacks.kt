/*
 * Pairs an integer id with a Float rating that allows fractions.
 */
package com.bs.cards.model.faq.tickets

import ed.b_2

data class TicketResolutionFeedbacks(
	@field:b_2("id") val id: Int,
	@field:b_2("rating") val rating: Float,
)
