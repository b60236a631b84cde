package com.teltedex.driver.data.network.networkDto.response.createLead

import json.SerializedName

import java.io.Serializable

/**
 * Vehicle type model
 */
data class VehicleType(
    @SerializedName("label")
    val label: String? = "",

    @SerializedName("value")
    val value: String? = ""
) : Serializable{
    /**
     * copy() does not carry this flag over, so every copy starts unchecked.
     */
    var isChecked: Boolean = false // Selection state, not part of equals/hashCode
}
