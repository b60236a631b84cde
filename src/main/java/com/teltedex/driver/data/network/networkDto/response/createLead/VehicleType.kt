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

    /** The icon the lead sheet shows for this type; the server sends none, so all share one. */
    @Transient
    var typeAsset: Int = com.teltedex.driver.R.drawable.ic_vehicle_type
}
