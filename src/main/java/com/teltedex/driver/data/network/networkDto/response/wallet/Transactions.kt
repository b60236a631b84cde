/*
 * One wallet transaction: a whole-number amount, two payment labels, and createdAt kept as the
 * server's raw, unparsed text.
 */
package com.teltedex.driver.data.network.networkDto.response.wallet

import com.google.gson.annotations.SerializedName

data class Transactions(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("paymentMode")
    val paymentMode: String,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("createdAt")
    val createdAt: String
)
