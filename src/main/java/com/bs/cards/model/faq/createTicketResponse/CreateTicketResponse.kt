/*
 * Pairs a success flag and a message with one Data that holds the case and the payment info.
 */
package com.bs.cards.model.faq.createTicketResponse

import ed.b_2

data class CreateTicketResponse(
    @b_2("success")
    val success: Boolean,

    @b_2("message")
    val message: String,
    @b_2("data")
    val data: Data
)
