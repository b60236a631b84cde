/*
 * Wraps an OTP verification reply: the VerifyOtpData payload, a top-level message and a success
 * flag.
 */
package com.teltedex.driver.data.network.networkDto.response.loginResponse

import ed.b_2

data class VerifyOtpResponse(
    @b_2("data")
    val data: VerifyOtpData,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
