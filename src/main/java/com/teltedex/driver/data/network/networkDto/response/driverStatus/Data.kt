/*
 * Payload of DriverStatusResponse: a status flag and exactly one non-null BatteryData.
 */
package com.teltedex.driver.data.network.networkDto.response.driverStatus

import ed.b_2

data class Data(
    @b_2("status")
    val status: Boolean,
    @b_2("batteryData")
    val batteryData: BatteryData
)
