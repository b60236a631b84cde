/*
 * Value types for a ledger history response: an envelope with data, message and success flag, one
 * history entry, the page data with its toolbar, header and filters, and the recharge card.
 * Entries and the card keep amounts, points and date as strings, so any arithmetic or date
 * handling has to parse them first.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.teltedex.driver.data.network.networkDto.response.componentModel.ButtonData
import com.teltedex.driver.data.network.networkDto.response.componentModel.TextChip
import com.teltedex.driver.data.network.networkDto.response.componentModel.ToolBarData
import ed.b_2

data class LedgerHistoryResponse(
    @b_2("data") val data: LedgerHistoryData?,
    @b_2("message") val message: String?,
    @b_2("success") val success: Boolean
)

data class LedgerHistoryItemData(
    @b_2("title") val title: String?,
    @b_2("description") val description: String?,
    @b_2("transactionAmount") val transactionAmount: TransactionAmount?,
    @b_2("cashAmount") val cashAmount: String?,
    @b_2("points") val points: String?,
    @b_2("status") val status: TextChip?,
    @b_2("dateTime") val dateTime: String?,
    @b_2("transactionId") val transactionId: String?
)

/**
 * toolBar is declared non-null, unlike the card, header and filters, so readers use it without a
 * null check.
 */
data class LedgerHistoryResponseData(
    @b_2("rechargeCard") val rechargeCard: LedgerRechargeCard?,
    @b_2("toolBar") val toolBar: ToolBarData,
    @b_2("listingHeader") val listingHeader: String?,
    @b_2("filters") val filters: List<Filter>?
)

data class LedgerRechargeCard(
    @b_2("title") val title: String?,
    @b_2("total") val total: String?,
    @b_2("cash") val cash: String?,
    @b_2("points") val points: String?,
    @b_2("rechargeButton") val rechargeButton: ButtonData?
)
