/*
 * Partner stations reply: a success flag, message text, and a Data wrapper of station strings.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.partnerStations

import ed.b_2

data class PartnerStationsResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data") val data: Data
)
