/*
 * Forwards driver app requests to the API service returned by retrofit2.a.A(). These cover login
 * and OTP, app version and update checks, announcements, referrals, training videos, swap station
 * and battery swap operations, and wallet data. Each method is a suspend passthrough with no
 * mapping or error handling, so the caller gets exactly what the service returns or throws. No
 * reference is cached: the getters and methods call retrofit2.a.A() on every access.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.request.referralRequest.ReferralRequest
import com.teltedex.driver.data.network.networkDto.request.swapStation.SwapTransactionRequest
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.data.network.service.API
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body

class AppRepository {
    /**
     * This is a getter, not a stored property: retrofit2.a.A() runs on every read of api, as it
     * does in each method below.
     */
    val api get() = retrofit2.a.A()

    suspend fun updateAppVersion(
        @Body data: RequestOTPBodies.AppVersionData
    ): Response<SuccessModalResponse> {
        val lazyValue: Lazy<*> = holder.LazyHolder.lazyValue

        // Returns the service's Response<SuccessModalResponse> unchanged, and any exception from
        // the call reaches the caller.
        return retrofit2.a.A().updateAppVersion(data)
    }

    // The API service itself, for view models that call it directly.
    val clientService: API
        get() = retrofit2.a.A()

    /**
     * Uses the same getter as clientService under a second name; both run retrofit2.a.A() on each
     * read.
     */
    val apiNetworkService: API
        get() = retrofit2.a.A()

    // The other calls hand the raw Response back the same way.
    suspend fun fetchDriverResponse() = retrofit2.a.A().fetchDriverResponse()

    suspend fun loginById(body: RequestOTPBodies.DriverLoginById) = retrofit2.a.A().loginById(body)

    suspend fun requestOTP(body: RequestOTPBodies.RequestOTPBody) = retrofit2.a.A().requestOTP(body)

    suspend fun verifyOTP(body: RequestOTPBodies.VerifyOTPBody) = retrofit2.a.A().verifyOTP(body)

    suspend fun updateTnCStatus(body: RequestOTPBodies.TnCStatus) = retrofit2.a.A().updateTnCStatus(body)

    suspend fun updateAnnouncement(announcementId: Int) = retrofit2.a.A().updateAnnouncement(announcementId)

    /**
     * Both strings are forwarded unchanged, so the caller decides their format.
     */
    suspend fun getUpdateIfAvailable(appVersion: String, appLanguage: String) =
        retrofit2.a.A().getUpdateIfAvailable(appVersion, appLanguage)

    suspend fun getALlMobileNumber(id: String) = retrofit2.a.A().getALlMobileNumber(id)

    suspend fun fetchReferralHistory() = retrofit2.a.A().fetchReferralHistory()

    suspend fun referralRequest(body: ReferralRequest.ReferralRequestBody) = retrofit2.a.A().referralRequest(body)

    suspend fun fetchTrainingVideosResponse() = retrofit2.a.A().fetchTrainingVideosResponse()

    suspend fun fetchStationDetails(partnerId: String) = retrofit2.a.A().fetchStationDetails(partnerId)

    suspend fun checkBatterySwapStatus(batterySwapId: String) = retrofit2.a.A().checkBatterySwapStatus(batterySwapId)

    /**
     * The JsonObject body goes to the service exactly as the caller built it, with no field checks
     * here.
     */
    suspend fun performBatterySwapTransaction(body: JsonObject) = retrofit2.a.A().performBatterySwapTransaction(body)

    /**
     * The token is not stored, so the caller must pass it in on each station call.
     */
    suspend fun checkSwapStationStatus(token: String, stationId: String) =
        retrofit2.a.A().checkSwapStationStatus(token, stationId)

    suspend fun fetchStationDriverStatus(token: String) = retrofit2.a.A().fetchStationDriverStatus(token)

    /**
     * The date strings are forwarded unchanged, so the caller must format them.
     */
    suspend fun fetchStationSwapsResponse(token: String, stationId: String, startDate: String, endDate: String) =
        retrofit2.a.A().fetchStationSwapsResponse(token, stationId, startDate, endDate)

    suspend fun performSwapTransaction(token: String, body: SwapTransactionRequest.SwapTransactionRequestBody) =
        retrofit2.a.A().performSwapTransaction(token, body)

    suspend fun fetchNorteVexResponse(startDate: String, endDate: String) =
        retrofit2.a.A().fetchNorteVexResponse(startDate, endDate)

    suspend fun fetchWalletResponse() = retrofit2.a.A().fetchWalletResponse()
}
