/*
 * Holds a complaint's text and creation time as strings; only audioUrl may be null.
 */
package com.bs.cards.model.faq.tickets.log

import ed.b_2

data class RegisteredComplaint(
    @b_2("complaint")
    val complaint: String,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("audioUrl")
    val audioUrl: String?
)
