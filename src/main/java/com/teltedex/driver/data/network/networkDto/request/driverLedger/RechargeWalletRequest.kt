/*
 * Groups an Int amount, a driver id and a payment type with an employee id that defaults to null.
 */
package com.teltedex.driver.data.network.networkDto.request.driverLedger

data class RechargeWalletRequest(
    val amount: Int,
    val driverId: String,
    val employeeId: String? = null,
    val paymentType: String
)
