/*
 * Describes one driver: string id and name, a mobile number held as a Long, and a status string.
 */
package com.teltedex.driver.data.network.networkDto.response.getFriendInfoResponse

import ed.b_2

data class Data(
    @b_2("driverId")
    val driverId: String,
    @b_2("driverName")
    val driverName: String,
    @b_2("mobile")
    val mobile: Long,
    @b_2("status")
    val status: String
)
