/*
 * Holds one point as two Double coordinates plus a Long ts value.
 */
package com.teltedex.driver.data.network.networkDto.request.livelocation

data class Location(
    val lat: Double,
    val lon: Double,
    val ts: Long
)
