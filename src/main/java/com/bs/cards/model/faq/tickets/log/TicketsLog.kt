/*
 * Holds a status, remark and creation time as strings; audioUrl and isPlaying are nullable, and
 * only isPlaying is a var that can change after construction.
 */
package com.bs.cards.model.faq.tickets.log

import ed.b_2

data class TicketsLog(
    @b_2("status")
    val status: String,
    @b_2("remark")
    val remark: String,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("audioUrl")
    val audioUrl: String?,
    @b_2("isPlaying")
    var isPlaying: Boolean?
)
