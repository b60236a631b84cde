/*
 * Holds the list of partner stations, each with its own status.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.status

import ed.b_2

data class Data(
    @b_2("stations")
    val stations: List<PartnerStation>
)
