/*
 * Holds one recharge offer from a driver ledger response: amounts, driver and partner points,
 * labels and popularity markers.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.teltedex.driver.data.network.networkDto.response.componentModel.TextChip

import ed.b_2

/**
 * Every field is nullable with a null default, so callers must handle any value being absent.
 */
data class OfferItem(
    @b_2("amount") val amount: Long? = null,
    @b_2("isDefault") val isDefault: Boolean? = null,
    @b_2("pointsEarnByPartner") val pointsEarnByPartner: Long? = null,
    @b_2("isPopular") val isPopular: Boolean? = null,
    @b_2("pointsEarnByDriver") val pointsEarnByDriver: Long? = null,
    @b_2("totalRecharge") val totalRecharge: Long? = null,
    @b_2("getAmountLabel") val getAmountLabel: String? = null,
    @b_2("payAmountLabel") val payAmountLabel: String? = null,
    @b_2("mostPopular") val mostPopular: TextChip? = null,
    @b_2("partnerEarnedPointsNote") val partnerEarnedPointsNote: String? = null,
)
