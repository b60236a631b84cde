/*
 * Holds a khata recharge result: a message, date-time text and buttons, all required and without
 * serialization annotations.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.teltedex.driver.data.network.networkDto.response.componentModel.ButtonData

data class KhataRechargeSuccess(
    val message: String,
    val dateTime: String,
    val buttons: ArrayList<ButtonData>
)
