/*
 * Holds the station list; both the list and each entry may be null, and StationTypeTabsResponse
 * carries it.
 */
package com.teltedex.driver.data.network.networkDto.response.nearestStationResponse

data class Data(
	val stations: List<StationsItem?>? = null
)
