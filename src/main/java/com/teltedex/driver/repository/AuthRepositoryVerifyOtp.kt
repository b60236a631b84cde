/*
 * Submits an OTP verification body and returns a DriverInfoResponse, the same response type that
 * the driver-ID login call returns.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import retrofit2.Response

suspend fun AuthRepository.verifyOtpRequest(
    body: RequestOTPBodies.VerifyOTPBody
): Response<DriverInfoResponse> = authService.verifyOTP(body)
