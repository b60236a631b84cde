/*
 * Wraps one MonthlyData payload with a success flag and a message string.
 */
package com.teltedex.driver.data.network.networkDto.response.leaveCalender

import ed.b_2

data class LeaveCalenderResponse(
    @b_2("success")
    val success: Boolean,

    @b_2("message")
    val message: String,

    @b_2("data")
    val data: MonthlyData
)
