/*
 * Response envelope whose data holds a StationData; every field defaults to null.
 */
package com.teltedex.driver.data.network.networkDto.response.nearestStationResponse

data class NearestStationResponse(
	val data: StationData? = null,
	val success: Boolean? = null,
	val message: String? = null
)
