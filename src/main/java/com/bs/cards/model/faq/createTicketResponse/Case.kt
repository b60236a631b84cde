/*
 * Holds the case nested in Data: complainant details, status, source, agent id, a list of Tickets
 * and three date strings.
 */
package com.bs.cards.model.faq.createTicketResponse

import ed.b_2

/**
 * Every field is a non-null val, and date, createdAt and updatedAt stay as String, so this class
 * parses no times.
 */
data class Case(
    @b_2("complainant")
    val complainant: String,
    @b_2("complainantId")
    val complainantId: String,
    @b_2("status")
    val status: String,
    @b_2("source")
    val source: String,
    @b_2("agentId")
    val agentId: String,
    @b_2("tickets")
    val tickets: List<Tickets>,
    @b_2("id")
    val id: String,
    @b_2("complainantName")
    val complainantName: String,
    @b_2("complainantMobile")
    val complainantMobile: String,
    @b_2("date")
    val date: String,
    @b_2("updatedAt")
    val updatedAt: String,
    @b_2("createdAt")
    val createdAt: String


)
