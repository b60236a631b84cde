package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import retrofit2.Response
import retrofit2.http.Body

class AppRepository {
    /**
     * Returns the raw Response without mapping errors, so callers check the status and body.
     */
    suspend fun updateAppVersion(
        @Body data: RequestOTPBodies.AppVersionData
    ): Response<SuccessModalResponse> {
        val lazyValue: Lazy<*> = holder.LazyHolder.lazyValue

        return retrofit2.a.A().updateAppVersion(data)
    }
}
