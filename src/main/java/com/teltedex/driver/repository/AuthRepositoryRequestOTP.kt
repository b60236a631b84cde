/*
 * Requests an OTP by forwarding the body to authService; HTTP error statuses come back inside the
 * returned Response rather than as exceptions.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import retrofit2.Response

suspend fun AuthRepository.requestOtpRequest(
    body: RequestOTPBodies.RequestOTPBody
): Response<SuccessModalResponse> = authService.requestOTP(body)
