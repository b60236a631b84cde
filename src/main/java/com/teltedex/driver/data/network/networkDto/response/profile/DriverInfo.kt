/*
 * Describes a driver parsed from JSON fields of matching names, with a ChipsView status chip.
 * Every field is nullable; only profileImage and statusChip default to null.
 */
package com.teltedex.driver.data.network.networkDto.response.profile

import com.bs.cards.compose.model.ChipsView
import json.JsonName

data class DriverInfo(
    @JsonName("profileImage")
    val profileImage: String? = null,
    @JsonName("id")
    val id: String?,
    @JsonName("name")
    val name: String?,
    @JsonName("vehicleRegistrationNo")
    val vehicleRegistrationNo: String?,
    @JsonName("currentBatteries")
    val currentBatteries: List<String>?,
    @JsonName("statusChip")
    val statusChip: ChipsView? = null,
)
