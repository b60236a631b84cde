/*
 * Starts the password-reset flow by forwarding a SendOtpRequest to authService and returning its
 * Retrofit Response unchanged.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.resetPassword.SendOtpRequest
import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import retrofit2.Response

suspend fun AuthRepository.sendOtpForResetPasswordRequest(
    body: SendOtpRequest
): Response<NoDataResponse> = authService.sendOtpForResetPassword(body)
