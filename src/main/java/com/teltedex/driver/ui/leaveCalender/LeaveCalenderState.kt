/*
 * Holds one snapshot of the leave calendar screen: loading flag, error text, fetched month data
 * and displayed month and year.
 */
package com.teltedex.driver.ui.leaveCalender

import com.teltedex.driver.data.network.networkDto.response.leaveCalender.MonthlyData

data class LeaveCalenderState(
    val isLoading: Boolean,
    val error: String,
    val monthData: MonthlyData,
    val startDateForCalender: String,
    val currentMonth: Int,
    val currentYear: Int
)
