/*
 * Wraps the list of Transactions carried as the data field of DriverSwapsResponse.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.stationsSwaps

import ed.b_2

data class Data(
       @b_2("transactions") val stationSwaps: List<Transactions>
)
