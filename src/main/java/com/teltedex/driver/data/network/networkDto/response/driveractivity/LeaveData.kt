/*
 * One date, kept as a plain String, and whether that date is flagged as leave.
 */
package com.teltedex.driver.data.network.networkDto.response.driveractivity

import ed.b_2

data class LeaveData(
    @b_2("date")
    val date: String,
    @b_2("leave")
    val leave: Boolean
)
