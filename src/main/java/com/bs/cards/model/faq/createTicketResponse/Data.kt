/*
 * Groups one Case with one PaymentInfo, and both are required, non-null fields.
 */
package com.bs.cards.model.faq.createTicketResponse

import ed.b_2

data class Data(
    @b_2("case")
    val case: Case,
    @b_2("paymentInfo")
    val paymentInfo: PaymentInfo
)
