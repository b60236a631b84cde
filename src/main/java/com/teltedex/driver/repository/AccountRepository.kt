/*
 * Fetches the driver profile through HomeService and wraps the suspend request in BaseRepository's
 * safeApiCall.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.profile.ProfileResponse
import com.teltedex.driver.data.network.service.HomeService
import retrofit2.Response

class AccountRepository(
    private val homeService: HomeService
) : BaseRepository() {

    fun fetchDriverProfile() = safeApiCall { fetchDriverProfileRequest() }

    /**
     * Holds the raw request that fetchDriverProfile passes as the block to safeApiCall. Callers
     * can also use it directly to get the bare Response.
     */
    suspend fun fetchDriverProfileRequest(): Response<ProfileResponse> =
        homeService.fetchDriverProfile()

}
