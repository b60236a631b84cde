/*
 * Top-level swap reply carrying a success flag, a message and the nested transaction data.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.swapTransaction

import ed.b_2

data class SwapTransactionResponse(
    @b_2("success")
    val success: Boolean,

    @b_2("message")
    val message: String,

    @b_2("data")
    val data: Data
)
