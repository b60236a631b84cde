/*
 * An envelope (data, message, success) whose optional data carries only optional user info.
 */
package com.teltedex.driver.data.network.networkDto.response.loginResponse

import com.teltedex.driver.data.network.networkDto.response.lead.UserInfo
import ed.b_2

data class SuccessModalResponse(
    @b_2("data")
    val data: SuccessModalData?,
    @b_2("message")
    val message: String?,
    @b_2("success")
    val success: Boolean
)

data class SuccessModalData(
    @b_2("userInfo")
    val userInfo: UserInfo?
)
