/*
 * Reads the home-screen data: assets, dashboard, profile and help-center contents. Each is an
 * independent suspend GET returning Response.
 */
package com.teltedex.driver.data.network.service

import com.teltedex.driver.data.network.networkDto.response.assetInfo.AssetInfoResponse
import com.teltedex.driver.data.network.networkDto.response.customerSupport.CustomerSupportResponse
import com.teltedex.driver.data.network.networkDto.response.homeV2.HomeDashBoardResponse
import com.teltedex.driver.data.network.networkDto.response.profile.ProfileResponse

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface HomeService {


    /**
     * Each map entry becomes one query parameter with a true or false value, so a two-entry map
     * adds two parameters.
     */
    @GET("api/driver/dashboard/assets")
    suspend fun getAssetInfo(@QueryMap params: Map<String, Boolean>): Response<AssetInfoResponse>

    @GET("api/driver/home")
    suspend fun getHomeDashboardData():Response<HomeDashBoardResponse>

    @GET("api/driver/profile")
    suspend fun fetchDriverProfile():Response<ProfileResponse>

    @GET("api/driver/help-center")
    suspend fun fetchCustomerSupportData():Response<CustomerSupportResponse>

}
