/*
 * Holds a Long orderId and a Long amount, along with a String receiptId and a String imageUrl.
 */
package com.bs.cards.model.faq.createTicketResponse

import ed.b_2

data class PaymentInfo(
    @b_2("orderId")
    val orderId: Long,
    @b_2("receiptId")
    val receiptId: String,
    @b_2("imageUrl")
    val imageUrl: String,
    @b_2("amount")
    val amount:Long
)
