/*
 * One transactionData list entry; Gson keeps createdAt as the raw JSON string and netPrice as an
 * integer.
 */
package com.teltedex.driver.data.network.networkDto.response.dashboardResponse

import com.google.gson.annotations.SerializedName

data class Transactions(
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("partnerId") val partnerId: String,
    @SerializedName("netPrice") val netPrice: Int,
    @SerializedName("partnerName") val partnerName: String
)
