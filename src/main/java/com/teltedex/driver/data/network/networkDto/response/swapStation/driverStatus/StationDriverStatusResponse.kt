/*
 * Driver status reply: a success flag, message text, and a Data wrapper around DriverData.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.driverStatus

import ed.b_2

data class StationDriverStatusResponse(
    @b_2("success") val success: Boolean,
    @b_2("message") val message: String,
    @b_2("data") val data: Data,



    )
