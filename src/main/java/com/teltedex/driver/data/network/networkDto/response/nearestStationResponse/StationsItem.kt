/*
 * One entry of Data.stations, with getUrl, label and value strings, each nullable and null by
 * default.
 */
package com.teltedex.driver.data.network.networkDto.response.nearestStationResponse

data class StationsItem(
	val getUrl: String? = null,
	val label: String? = null,
	val value: String? = null
)
