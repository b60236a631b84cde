/*
 * Pairs a success flag and message with a Data payload that is non-nullable.
 */
package com.teltedex.driver.data.network.networkDto.response

import ed.b_2

data class SuccessResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data")
    val data: Data
)
