/*
 * Wraps a fetched-offer reply: a message, a success flag and a non-nullable FetchOfferData payload
 * under "data".
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.google.gson.annotations.SerializedName

data class FetchOfferResponse(

    @SerializedName("message")
    val message: String,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: FetchOfferData
)
