/*
 * Top-level wallet reply: Gson maps success, message and the wallet Data class from this package.
 */
package com.teltedex.driver.data.network.networkDto.response.wallet

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
)
