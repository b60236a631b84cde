/*
 * Carries the offer figures as nullable Long values (amount, points earned by the partner and by
 * the driver, and total recharge), plus two display strings.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "getAmountLabel" fills the property getAmountlabel, so the property name may differ
 * but the annotation string must match the key exactly.
 */
data class GetOfferResponseData(
    @field:SerializedName("amount")
    val amount: Long? = null,
    @field:SerializedName("pointsEarnByPartner")
    val pointsEarnByPartner: Long? = null,

    @field:SerializedName("pointsEarnByDriver")
    val pointsEarnByDriver: Long? = null,

    @field:SerializedName("totalRecharge")
    val totalRecharge: Long? = null,

    @field:SerializedName("getAmountLabel")
    val getAmountlabel: String? = null,

    @field:SerializedName("partnerEarnedPointsNote")
    val partnerEarnedPointsNote: String? = null
)
