package com.teltedex.driver.repository

import com.teltedex.driver.data.network.service.HomeService

class HomeRepository(
    private val api: HomeService
) : BaseRepository() {

    fun getAssetInfo() = safeApiCall {
        // Always requests battery data by sending batteryData set to true.
        api.getAssetInfo(mapOf("batteryData" to true))
    }

    fun getHomeDashboardData() = safeApiCall {
        api.getHomeDashboardData()
    }
}
