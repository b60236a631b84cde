/*
 * Holds two display strings, each empty unless a value is passed.
 */
package com.teltedex.driver.data.network.networkDto.response.leaveCalender

data class LeavePolicy(
    val activeDaysText: String = "",
    val leaveDays: String = ""
)
