/*
 * Groups an optional ToolBar with DayInfo and LeavePolicy lists; every field defaults to null or
 * an empty list, so no arguments are required.
 */
package com.teltedex.driver.data.network.networkDto.response.leaveCalender

import com.teltedex.driver.data.network.networkDto.response.profile.ToolBar
import ed.b_2

data class MonthlyData(
    @b_2("toolBar")
    val toolBar: ToolBar? = null,

    val dayTypeList: List<DayInfo> = emptyList(),
    val leavePolicy: List<LeavePolicy> = emptyList()
)
