/*
 * Gson maps the dashboard JSON envelope onto this class, with the payload under data.
 */
package com.teltedex.driver.data.network.networkDto.response.dashboardResponse

import com.google.gson.annotations.SerializedName

data class DashBoardResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data,
)
