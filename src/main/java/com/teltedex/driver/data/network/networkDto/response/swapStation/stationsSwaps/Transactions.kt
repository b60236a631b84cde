/*
 * One swap transaction record: start time, station, battery, partner and transaction ids, and
 * status, all kept as strings.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.stationsSwaps

import ed.b_2

data class Transactions(
    @b_2("startedAt") val startedAt: String,
    @b_2("stationId") val stationId: String,
    @b_2("batteryId") val batteryId: String,
    @b_2("partnerId") val partnerId: String,
    @b_2("transactionId") val transactionId: String,
    @b_2("status") val status: String,


    )
