/*
 * Wraps LedgerHistoryResponseData with a message and a success flag; all three are required and
 * non-null.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import ed.b_2

data class WalletLedgerHistoryUIResponse(
	@b_2("message") val message: String,
	@b_2("success") val success: Boolean,
	@b_2("data") val data: LedgerHistoryResponseData
)
