/*
 * Payload of NearestStationResponse: a nullable list of NearestStation entries, null by default.
 */
package com.teltedex.driver.data.network.networkDto.response.nearestStationResponse

import com.bs.cards.model.NearestStation

data class StationData(
    val stations: List<NearestStation>? = null
)
