/*
 * Carries only a success flag and message, with no payload field.
 */
package com.teltedex.driver.data.network.networkDto.response

import ed.b_2

data class NoDataResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String
)
