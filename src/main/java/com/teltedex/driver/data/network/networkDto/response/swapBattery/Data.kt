/*
 * Wraps the single Station reached through StationDetails.data; it shares its simple name with the
 * Data class of the norteVexRespose package.
 */
package com.teltedex.driver.data.network.networkDto.response.swapBattery

import ed.b_2

data class Data(
    @b_2("station")
    val station: Station
)
