/*
 * A count and a list of LeaveData; count is stored, not computed from the list.
 */
package com.teltedex.driver.data.network.networkDto.response.driveractivity

import ed.b_2

data class Data(
    @b_2("count")
    val count: Int,
    @b_2("data")
    val data: List<LeaveData>
)
