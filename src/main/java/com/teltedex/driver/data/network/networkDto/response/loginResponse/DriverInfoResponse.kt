/*
 * An envelope whose data is declared non-null and holds an optional token, the user, optional user
 * info and a change-password flag whose constructor default is null.
 */
package com.teltedex.driver.data.network.networkDto.response.loginResponse

import com.teltedex.driver.data.network.networkDto.response.lead.UserInfo
import ed.b_2

data class DriverInfoResponse(
    @b_2("data")
    val data: DriverInfoData,
    @b_2("message")
    val message: String?,
    @b_2("success")
    val success: Boolean
)

data class DriverInfoData(
    @b_2("token")
    val token: String?,
    @b_2("user")
    val user: User,
    @b_2("userInfo")
    val userInfo: UserInfo?,
    @b_2("isForceChangePassword")
    val isForceChangePassword: Boolean? = null
)
