/*
 * Payload of an OTP verification reply, carrying a message text and a uuid string.
 */
package com.teltedex.driver.data.network.networkDto.response.loginResponse

import ed.b_2

data class VerifyOtpData(
    @b_2("message")
    val message: String,
    @b_2("uuid")
    val uuid: String
)
