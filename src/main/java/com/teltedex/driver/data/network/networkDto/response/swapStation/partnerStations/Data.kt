/*
 * Wraps the stations list, held as plain strings, inside PartnerStationsResponse.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.partnerStations

import ed.b_2

data class Data(
    @b_2("stations") val stations: List<String>
)

//PARTNER STATIONS LIST
