/*
 * Groups NewPasswordBody under a stateless object that serves only as a namespace.
 */
package com.teltedex.driver.data.network.networkDto.request.loginRequest

object CreateNewPasswordBodies {
    data class NewPasswordBody(
        val driverId: String,
        val mobile: String,
        val otp: String,
        val password: String
    )
}
