/*
 * One page of ledger history: nullable pagination info and a list read from the "ledgerHistory"
 * key, which defaults to null.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.google.gson.annotations.SerializedName

data class LedgerHistoryData(

    @SerializedName("pagination")
    val pagination: Pagination?,

    @SerializedName("ledgerHistory")
    val ledgerHistoryItems: List<LedgerHistoryItemData>? = null
)
