/*
 * Exposes the authentication operations: login by OTP or driver id, OTP verification, logout,
 * password prompts and reset, and mobile-number lookup. Each public method hands a block calling
 * its matching request function to BaseRepository's safeApiCall and returns that result unchanged.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.request.resetPassword.SendOtpRequest
import com.teltedex.driver.data.network.service.AuthService

class AuthRepository(val authService: AuthService) : BaseRepository() {

    fun logout() = safeApiCall {
        logoutRequest()
    }

    fun requestOTP(body: RequestOTPBodies.RequestOTPBody) = safeApiCall { requestOtpRequest(body) }

    fun loginByDriverId(body: RequestOTPBodies.DriverLoginById) = safeApiCall { loginByDriverIdRequest(body) }

    fun verifyOtp(body: RequestOTPBodies.VerifyOTPBody) = safeApiCall { verifyOtpRequest(body) }

    fun updatePasswordPrompt() = safeApiCall { updatePasswordPromptRequest() }

    /**
     * The platform string goes straight through to the request without any checks.
     */
    fun getALlMobileNumber(platform: String) = safeApiCall { getAllMobileNumbersRequest(platform) }

    fun sendOtpForResetPassword(request: SendOtpRequest) = safeApiCall { sendOtpForResetPasswordRequest(request) }

    fun verifyOtpForResetPassword(body: RequestOTPBodies.VerifyOTPBodyTwo) = safeApiCall { verifyOtpForResetPasswordRequest(body) }


}
