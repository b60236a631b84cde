package com.teltedex.driver.data.network.networkDto.response.swapStation.stationsSwaps

import ed.b_2

//SWAPS LIST OF PARTNER
data class DriverSwapsResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data") val data: Data
)
