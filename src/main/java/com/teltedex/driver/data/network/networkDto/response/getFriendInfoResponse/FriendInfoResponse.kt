/*
 * Wraps one driver Data record together with a success flag and a message.
 */
package com.teltedex.driver.data.network.networkDto.response.getFriendInfoResponse

import ed.b_2

data class FriendInfoResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data")
    val `data`: Data
)
