/*
 * Holds a resolution's text and resolved time as strings; only audioUrl may be null.
 */
package com.bs.cards.model.faq.tickets.log

import ed.b_2

data class Resolution(
    @b_2("resolution")
    val resolution: String,
    @b_2("resolvedAt")
    val resolvedAt: String,
    @b_2("audioUrl")
    val audioUrl: String?
)
