/*
 * Wraps the dashboard payload with a message and success flag, none of them nullable.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import ed.b_2

data class HomeDashBoardResponse(
    @b_2("data")
    val data: HomeDashBoardData,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
