/*
 * Groups two Gson request bodies for creating payment orders: both send an amount and a payment
 * mode, one adds a penalty flag, and the other names whom the order is created for.
 */
package com.teltedex.driver.data.network.networkDto.request.orderRequest

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

object OrderRequest {

    @Stable
    data class OrderRequestBody(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("paymentMode")
        val paymentMode: String,
        @SerializedName("isPenaltyPayment")
        val isPenaltyPayment: Boolean,
    )

    @Stable
    data class OrderFriendBody(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("paymentMode")
        val paymentMode: String,
        @SerializedName("orderCreatedFor")
        val orderCreatedFor: String,
    )
}
