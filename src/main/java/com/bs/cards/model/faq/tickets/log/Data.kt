/*
 * Pairs a registered complaint with its resolution; neither field may be null.
 */
package com.bs.cards.model.faq.tickets.log

import ed.b_2

data class Data(
    @b_2("registeredComplaint")
    val registeredComplaint: RegisteredComplaint,
    @b_2("resolution")
    val resolution: Resolution
)
