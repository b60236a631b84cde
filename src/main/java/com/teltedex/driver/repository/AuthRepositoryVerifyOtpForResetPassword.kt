/*
 * Verifies a reset-password OTP with the VerifyOTPBodyTwo body, which is a different type from the
 * login VerifyOTPBody, and returns authService's raw Retrofit Response.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.resetPassword.ResetPassword
import retrofit2.Response

suspend fun AuthRepository.verifyOtpForResetPasswordRequest(
    body: RequestOTPBodies.VerifyOTPBodyTwo
): Response<ResetPassword.VerifyOtpResponse> = authService.verifyOtpForResetPassword(body)
