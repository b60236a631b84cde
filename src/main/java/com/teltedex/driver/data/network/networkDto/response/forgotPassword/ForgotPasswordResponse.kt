/*
 * Response with a success flag, a message and a single Long as its data payload.
 */
package com.teltedex.driver.data.network.networkDto.response.forgotPassword

import ed.b_2

data class ForgotPasswordResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data")
    val `data`: Long
)
