/*
 * Gson-parsed reply for an order request: a success flag, a message, and the order details under
 * the "data" key.
 */
package com.teltedex.driver.data.network.networkDto.response.razorOrder

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: OrderResponseData
)
