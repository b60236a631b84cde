/*
 * Outer driver status reply: a success flag, message text and a required Data payload.
 */
package com.teltedex.driver.data.network.networkDto.response.driverStatus

import ed.b_2

data class DriverStatusResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data")
    val data: Data
)
