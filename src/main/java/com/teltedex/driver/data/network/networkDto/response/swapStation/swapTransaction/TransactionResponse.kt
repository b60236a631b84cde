/*
 * Pairs a status string with the swap's battery and wallet details.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.swapTransaction

import ed.b_2

data class TransactionResponse(
    @b_2("status")
    val status: String,

    @b_2("transactionDetails")
    val transactionDetails: TransactionDetails
)
