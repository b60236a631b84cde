/*
 * Groups immutable value holders, each just a set of constructor properties with data-class
 * equality, hashing and copy. Nothing here validates input or shares state, so callers must supply
 * every field except the one with a default.
 */
package com.teltedex.driver.data.network.networkDto.request.loginRequest

object RequestOTPBodies {

    data class RequestOTPBody(
        val mobile: String
    )

    data class VerifyOTPBody(
        val mobile: String,
        val otp: String
    )

    /**
     * language falls back to "en" when omitted, so callers may pass only driverId and password.
     */
    data class DriverLoginById(
        val driverId: String,
        val password: String,
        val language : String = "en"
    )

    data class VerifyOTPBodyTwo(
        val driverId: String,
        val otp: String,
        val mobileType: String
    )

    data class VerifyForgotOTPBody(
        val driverId: String,
        val otp: String
    )

    /**
     * lat and lng are the only Double fields in the object.
     */
    data class AppVersionData(
        val deviceId: String,
        val appVersion: String,
        val osVersion: String,
        val deviceName: String,
        val deviceToken: String,
        val lat: Double,
        val lng: Double,
        val deviceOperator: String
    )

    data class TnCStatus(
        val accepted: Boolean,
        val version: Int
    )

    data class RechargeOtpBody(
        val employeeId: String,
        val mobile: String,
        val reason: String,
    )

    data class RechargeVerifyOTPBody(
        val otp: String,
        val sentTo: String,
        val reason: String,
    )
}
