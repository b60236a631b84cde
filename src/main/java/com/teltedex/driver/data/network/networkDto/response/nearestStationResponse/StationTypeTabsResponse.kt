/*
 * Same envelope shape as NearestStationResponse, but its data is a Data holding StationsItem
 * entries.
 */
package com.teltedex.driver.data.network.networkDto.response.nearestStationResponse

data class StationTypeTabsResponse(
	val data: Data? = null,
	val success: Boolean? = null,
	val message: String? = null
)
