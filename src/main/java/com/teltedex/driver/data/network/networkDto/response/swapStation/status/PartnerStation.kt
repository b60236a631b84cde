/*
 * Pairs a station identifier with that station's status, both kept as strings.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.status

import ed.b_2

data class PartnerStation(
    @b_2("stationId")
    val stationId: String,

    @b_2("status")
    val status: String
)
