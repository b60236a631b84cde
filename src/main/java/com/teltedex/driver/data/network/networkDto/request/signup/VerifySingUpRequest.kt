/*
 * Pairs a mobile value with its otp value, both kept as plain strings.
 */
package com.teltedex.driver.data.network.networkDto.request.signup

data class VerifySingUpRequest(
    val mobile: String,
    val otp: String
)
