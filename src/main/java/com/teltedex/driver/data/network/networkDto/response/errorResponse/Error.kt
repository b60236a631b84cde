/*
 * Holds error details from a failed response, each field tagged with its JSON key through
 * JsonName.
 */
package com.teltedex.driver.data.network.networkDto.response.errorResponse

import json.JsonName

/**
 * Only the last two fields lack defaults, so every construction must pass them, even if null.
 */
data class Error(
    @JsonName("code")
    val code: Int = 0,
    @JsonName("timeStamp")
    val timeStamp: String = "",
    @JsonName("path")
    val path: String = "",
    @JsonName("detail")
    val detail: String = "",
    @JsonName("extraInfo")
    val extraInfo: Any? = null,
    @JsonName("ticket_slug")
    val ticketId:String? ,
    @JsonName("ticket_created_at")
    val createdAt:String?
)
