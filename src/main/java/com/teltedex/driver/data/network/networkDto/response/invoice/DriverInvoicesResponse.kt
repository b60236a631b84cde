/*
 * Gson-mapped envelope for an invoice list reply, pairing success flag and message with a non-null
 * InvoiceData payload.
 */
package com.teltedex.driver.data.network.networkDto.response.invoice

import com.google.gson.annotations.SerializedName

data class DriverInvoicesResponse(

    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: InvoiceData
)
