/*
 * Maps a JSON reply's success flag, message and required Data bounds into one object.
 */
package com.teltedex.driver.data.network.networkDto.response.penaltyRepaymentInfo

import json.JsonName

data class PenaltyRepaymentInfoResponse(
    @JsonName("success")
    val success: Boolean,
    @JsonName("message")
    val message: String,
    @JsonName("data")
    val data: Data,
)
