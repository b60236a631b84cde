/*
 * Gson-mapped envelope for the invoice filter reply: success flag, message and a nullable block of
 * invoice types.
 */
package com.teltedex.driver.data.network.networkDto.response.invoice

import com.google.gson.annotations.SerializedName

data class DriverInvoiceFilterResponse(
    @SerializedName("data")
    val data: InvoiceTypeResponse?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
