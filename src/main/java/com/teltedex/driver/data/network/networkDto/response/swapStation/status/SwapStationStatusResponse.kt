/*
 * Wraps one partner station's status with a success flag and a message.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.status

import ed.b_2

data class SwapStationStatusResponse(
    @b_2("success")
    val success: Boolean,

    @b_2("message")
    val message: String,

    @b_2("data")
    val data: PartnerStation
)
