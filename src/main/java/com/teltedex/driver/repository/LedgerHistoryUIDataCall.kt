/*
 * Fetches the data for the ledger history screen and returns the unprocessed Retrofit response.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.driverLedger.WalletLedgerHistoryUIResponse
import retrofit2.Response

internal suspend fun WalletLedgerRepository.getLedgerHistoryUIDataCall(): Response<WalletLedgerHistoryUIResponse> = walletLedgerService.getLedgerHistoryUIData()
