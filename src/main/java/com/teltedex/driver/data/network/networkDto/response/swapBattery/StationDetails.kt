/*
 * Response carrying a success flag, a message and a Data that holds exactly one Station.
 */
package com.teltedex.driver.data.network.networkDto.response.swapBattery

import ed.b_2

data class StationDetails(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data")
    val data: Data
)
