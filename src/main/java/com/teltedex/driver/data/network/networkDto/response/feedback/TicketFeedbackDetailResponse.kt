/*
 * Top-level reply with a success flag, a message and data, where only data is nullable.
 */
package com.teltedex.driver.data.network.networkDto.response.feedback

import json.JsonName

data class TicketFeedbackDetailResponse(
    @JsonName("success")
    val success: Boolean,

    @JsonName("message")
    val message: String,

    @JsonName("data")
    val data: TicketFeedbackData?
)
