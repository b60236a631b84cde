/*
 * Holds an integer id and name identifying one ticket subtype.
 */
package com.bs.cards.model.faq.tickets

import ed.b_2

data class TicketSubType(
    @field:b_2("id") val id: Int,
    @field:b_2("name") val name: String,
)
