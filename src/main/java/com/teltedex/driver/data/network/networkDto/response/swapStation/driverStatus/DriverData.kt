/*
 * Holds a driver's status text and battery count, both as non-null fields.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.driverStatus

import ed.b_2

data class DriverData(
    @b_2("status") val status: String,
    @b_2("noOfBatteries") val noOfBatteries: Int,

)
