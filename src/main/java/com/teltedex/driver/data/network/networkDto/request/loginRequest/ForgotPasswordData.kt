/*
 * Groups two shapes under one object; ForgotPasswordTwo adds mobileType beside driverId.
 */
package com.teltedex.driver.data.network.networkDto.request.loginRequest

object ForgotPasswordData {
    data class ForgotPassword(
        val driverId: String
    )
    data class ForgotPasswordTwo(
        val driverId: String,
        val mobileType: String
    )
}
