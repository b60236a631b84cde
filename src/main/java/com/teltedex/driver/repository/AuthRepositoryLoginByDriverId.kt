/*
 * Forwards a driver-ID login body to authService and hands back the raw Retrofit Response for the
 * caller to check.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import retrofit2.Response

suspend fun AuthRepository.loginByDriverIdRequest(body: RequestOTPBodies.DriverLoginById
): Response<DriverInfoResponse> = authService.loginByDriverId(body)
