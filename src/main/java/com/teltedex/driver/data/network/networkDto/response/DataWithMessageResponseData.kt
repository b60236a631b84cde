/*
 * Holds an inner message plus an optional UserInfo, which is null when none is supplied.
 */
package com.teltedex.driver.data.network.networkDto.response

import com.teltedex.driver.data.network.networkDto.response.lead.UserInfo
import ed.b_2

data class DataWithMessageResponseData(
    @b_2("message")
    val message: String,
    @b_2("userInfo")
    val userInfo: UserInfo? = null
)
