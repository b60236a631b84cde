/*
 * Wraps a message, a success flag and a nested Error, all three required.
 */
package com.teltedex.driver.data.network.networkDto.response.errorResponse

import json.JsonName

data class ErrorResponse(
    @JsonName("message")
    val message: String,
    @JsonName("success")
    val success: Boolean,
    @JsonName("error")
    val error: Error

)
