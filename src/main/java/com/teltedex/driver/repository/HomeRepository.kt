/*
 * Fetches asset information and home dashboard data from HomeService, each call wrapped in the
 * inherited safeApiCall.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.service.HomeService

class HomeRepository(
    val homeService: HomeService
) : BaseRepository() {

    fun getAssetInfo() = safeApiCall {
        // Always asks for battery data by sending batteryData set to true.
        homeService.getAssetInfo(mapOf("batteryData" to true))
    }

    fun getHomeDashboardData() = safeApiCall {
        homeService.getHomeDashboardData()
    }
}
