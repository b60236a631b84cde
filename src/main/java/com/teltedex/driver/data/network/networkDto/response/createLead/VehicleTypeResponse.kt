package com.teltedex.driver.data.network.networkDto.response.createLead

import json.SerializedName

/**
 * Root response object
 */
data class VehicleTypeResponse(
    @SerializedName("data")
    val data: VehicleTypeData? = null,

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("success")
    val success: Boolean
)
