/*
 * Groups the authentication calls for login by ID or OTP, recovering mobile numbers, the v3
 * reset-password OTP flow, the password prompt and logout. Each is a suspend call returning
 * Response, so error statuses come back as values.
 */
package com.teltedex.driver.data.network.service

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.request.resetPassword.SendOtpRequest
import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.networkDto.response.allmobileResponse.AllMobileResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.data.network.networkDto.response.resetPassword.ResetPassword

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthService {
    /**
     * Sends the same body type as API.loginById, but to the v3 loginWIthId path.
     */
    @POST("api/driver/user/v3/loginWIthId")
    suspend fun loginByDriverId(@Body body: RequestOTPBodies.DriverLoginById): Response<DriverInfoResponse>


    /**
     * lang is not flagged as encoded, so Retrofit escapes it. The id goes into the path unencoded.
     */
    @GET("api/driver/user/forgotPassword/mobileNos/{id}")
    suspend fun getALlMobileNumber(
        @Path("id",encoded = true)id: String,
        @Query("lang",)lang: String
    ):Response<AllMobileResponse>


    @POST("api/driver/user/v3/resetPassword/sendOtp")
    suspend fun sendOtpForResetPassword(@Body body: SendOtpRequest):Response<NoDataResponse>


    /**
     * The leading "/" resolves this path from the host root, unlike sendOtpForResetPassword.
     */
    @POST("/api/driver/user/v3/resetPassword/verifyOtp")
    suspend fun verifyOtpForResetPassword(@Body body: RequestOTPBodies.VerifyOTPBodyTwo): Response<ResetPassword.VerifyOtpResponse>


    @PUT("api/driver/user/v3/updatePasswordPrompt")
    suspend fun updatePasswordPrompt():Response<NoDataResponse>


    @POST("api/driver/user/V2/requestLoginOtp")
    suspend fun requestOTP(@Body body: RequestOTPBodies.RequestOTPBody): Response<SuccessModalResponse>


    @POST("api/driver/user/V2/login")
    suspend fun verifyOTP(@Body body: RequestOTPBodies.VerifyOTPBody): Response<DriverInfoResponse>


    /**
     * Also bodiless, so the POST goes out with an empty body and only NoDataResponse comes back.
     */
    @POST("api/driver/logout")
    suspend fun logout(): Response<NoDataResponse>
}
