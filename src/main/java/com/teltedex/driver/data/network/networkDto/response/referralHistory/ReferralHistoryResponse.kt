/*
 * Top-level referral history reply parsed by Gson: a success flag, a message, and the history
 * payload under "data".
 */
package com.teltedex.driver.data.network.networkDto.response.referralHistory

import com.google.gson.annotations.SerializedName

data class ReferralHistoryResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
)
