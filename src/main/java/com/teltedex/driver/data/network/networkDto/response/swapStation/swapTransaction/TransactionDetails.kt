/*
 * Records the inserted and taken battery identifiers plus the wallet balance and deducted amount,
 * both held as Long.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.swapTransaction

import ed.b_2

data class TransactionDetails(
    @b_2("insertedBatteryId")
    val insertedBatteryId: String,

    @b_2("takenBatteryId")
    val takenBatteryId: String,

    @b_2("walletBalance")
    val walletBalance: Long,

    @b_2("amountDeducted")
    val amountDeducted: Long
)
