package com.teltedex.driver.repository

import com.teltedex.driver.data.network.service.HomeService

class AccountRepository(
    private val api: HomeService
) : BaseRepository() {

    /**
     * The profile request runs inside safeApiCall, which BaseRepository supplies.
     */
    fun fetchDriverProfile() = safeApiCall { fetchDriverProfileRequest() }

}
