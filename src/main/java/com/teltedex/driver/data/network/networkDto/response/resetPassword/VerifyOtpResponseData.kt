/*
 * Carries the OTP verification payload; every field is nullable, so callers must handle a null
 * uuid, user or token.
 */
package com.teltedex.driver.data.network.networkDto.response.resetPassword

import com.teltedex.driver.data.network.networkDto.response.loginResponse.User
import com.google.gson.annotations.SerializedName

data class VerifyOtpResponseData(
    @SerializedName("isForceChangePassword") val isForceChangePassword: Boolean? = false,
    val uuid: String? = null,
    val user: User? = null,
    val token: String? = null
)
