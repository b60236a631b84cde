/*
 * Groups a swap transaction record with the response that reports its outcome.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.swapTransaction

import ed.b_2

data class Data(
    @b_2("transaction")
    val transaction: Transaction,

    @b_2("response")
    val response: TransactionResponse
)
