/*
 * Fetches date filter options, always passing the fixed filter key "date" to the ledger service.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.componentModel.DateFilterResponse
import retrofit2.Response

internal suspend fun WalletLedgerRepository.getDateFilterCall(): Response<DateFilterResponse> = walletLedgerService.getDateFilters("date")
