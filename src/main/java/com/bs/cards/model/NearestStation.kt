/*
 * Holds one station record, with each property annotated with a key name. Several key names differ
 * from their property names, for example noOfBatteries on availableBatteries and stationType on
 * appType.
 */
package com.bs.cards.model

import ed.SerializedName

/**
 * Only partnerId, partnerName, partnerAddress and waitingTime are nullable, and no parameter has a
 * default, so every field must be supplied when constructing.
 */
data class NearestStation(
    @SerializedName("duration") val duration: String,
    @SerializedName("noOfBatteries") val availableBatteries: Int,
    @SerializedName("distance") val distance: Double,
    @SerializedName("id") val partnerId: String?,
    @SerializedName("name") val partnerName: String?,
    @SerializedName("mobile") val partnerMobile: Long,
    @SerializedName("lng") val lng: Double,
    @SerializedName("lat") val lat: Double,
    @SerializedName("status") val status: String,
    @SerializedName("stationType") val appType: String,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("isHighDemand") val isHighDemand: Boolean,
    @SerializedName("statusDescription") val statusDescription: String,
    @SerializedName("address") val partnerAddress: String?,
    @SerializedName("waitingTime") val waitingTime: String?,
)
