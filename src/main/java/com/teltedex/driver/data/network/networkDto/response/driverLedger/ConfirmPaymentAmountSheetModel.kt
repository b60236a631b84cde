/*
 * Holds a confirmation sheet's title, description, ButtonData actions and an amount kept as a
 * String; every field is nullable and defaults to null.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.teltedex.driver.data.network.networkDto.response.componentModel.ButtonData

data class ConfirmPaymentAmountSheetModel(
    val title: String? = null,
    val description: String? = null,
    val actions: List<ButtonData>? = null,
    val amount:String?=null
)
