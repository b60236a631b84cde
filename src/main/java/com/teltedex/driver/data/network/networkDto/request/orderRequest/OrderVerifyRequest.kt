/*
 * Bundles the receipt, payment id, signature and purpose strings for verifying a payment, without
 * serialized-name annotations.
 */
package com.teltedex.driver.data.network.networkDto.request.orderRequest

import androidx.compose.runtime.Stable

object OrderVerifyRequest {

    @Stable
    data class OrderRequestBody(
        val receiptId: String,
        val signature: String,
        val paymentId: String,
        val paymentFor : String
    )
}
