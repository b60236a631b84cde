package com.teltedex.driver.data.network.networkDto.response.createLead

import json.SerializedName

import java.util.ArrayList

/**
 * Data object
 */
data class VehicleTypeData(
    @SerializedName("vehicleTypes")
    val vehicleTypes: ArrayList<VehicleType>? = null
)
