/*
 * Wraps a success flag and message around a Data payload that cannot be null.
 */
package com.bs.cards.model.faq.tickets.log

import ed.b_2

data class TicketsLogsResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data")
    val data: Data
)
