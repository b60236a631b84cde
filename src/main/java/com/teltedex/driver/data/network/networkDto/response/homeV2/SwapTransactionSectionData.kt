/*
 * Groups a required header with a required list of swap transactions.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

data class SwapTransactionSectionData(
    val header: HeaderWithDivider,
    val transactions: List<SwapTransactionData>
)
