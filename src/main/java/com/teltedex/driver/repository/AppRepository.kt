package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.data.network.networkDto.request.swapStation.SwapTransactionRequest
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body

class AppRepository {
    val api get() = retrofit2.a.A()

    /**
     * Returns the raw Response without mapping errors, so callers check the status and body.
     */
    suspend fun updateAppVersion(
        @Body data: RequestOTPBodies.AppVersionData
    ): Response<SuccessModalResponse> {
        val lazyValue: Lazy<*> = holder.LazyHolder.lazyValue

        return retrofit2.a.A().updateAppVersion(data)
    }

    suspend fun checkSwapStationStatus(token: String, stationId: String) =
        retrofit2.a.A().checkSwapStationStatus(token, stationId)

    suspend fun fetchStationSwapsResponse(token: String, stationId: String, startDate: String, endDate: String) =
        retrofit2.a.A().fetchStationSwapsResponse(token, stationId, startDate, endDate)

    suspend fun fetchStationDriverStatus(token: String) = retrofit2.a.A().fetchStationDriverStatus(token)

    suspend fun performSwapTransaction(token: String, body: SwapTransactionRequest.SwapTransactionRequestBody) =
        retrofit2.a.A().performSwapTransaction(token, body)

    suspend fun fetchStationDetails(partnerId: String) = retrofit2.a.A().fetchStationDetails(partnerId)

    suspend fun performBatterySwapTransaction(body: JsonObject) = retrofit2.a.A().performBatterySwapTransaction(body)

    suspend fun checkBatterySwapStatus(id: String) = retrofit2.a.A().checkBatterySwapStatus(id)

    suspend fun fetchNorteVexResponse(startDate: String, endDate: String) =
        retrofit2.a.A().fetchNorteVexResponse(startDate, endDate)
}
