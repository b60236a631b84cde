/*
 * Envelope for the get-offer reply. Its data, success flag and message all default to null, so
 * each one needs a null check before use.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.google.gson.annotations.SerializedName

data class GetOfferResponse(
    @field:SerializedName("data")
    val data: GetOfferResponseData? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null
)
