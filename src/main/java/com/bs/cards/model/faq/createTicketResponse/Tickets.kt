/*
 * A created ticket's id, the only field this response model carries.
 */
package com.bs.cards.model.faq.createTicketResponse

import ed.b_2

data class Tickets(
    @b_2("id")
    val id: String
)
