/*
 * Wraps the DriverData that StationDriverStatusResponse carries in its data field.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.driverStatus

import ed.b_2

data class Data(

    @b_2("driverData") val driverData: DriverData
)
