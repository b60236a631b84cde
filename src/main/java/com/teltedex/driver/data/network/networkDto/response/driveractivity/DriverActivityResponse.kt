/*
 * Driver activity reply: a success flag, message text and a Data payload of leave entries.
 */
package com.teltedex.driver.data.network.networkDto.response.driveractivity

import ed.b_2

data class DriverActivityResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data")
    val data: Data
)
