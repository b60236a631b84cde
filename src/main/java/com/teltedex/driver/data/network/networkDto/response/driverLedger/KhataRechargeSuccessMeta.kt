/*
 * Carries the same recharge details as KhataRechargeSuccess, but every field is optional and
 * defaults to null, and it adds a partner points note.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.teltedex.driver.data.network.networkDto.response.componentModel.ButtonData

data class KhataRechargeSuccessMeta(
    val dateTime: String? = null,
    val buttons: ArrayList<ButtonData>? = null,
    val message: String? = null,
    val partnerEarnedPointsNote: String? = null
)
