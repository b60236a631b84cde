/*
 * Fetches status filter options for the caller-supplied filter string, which is passed through
 * unchanged.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.componentModel.StatusResponse
import retrofit2.Response

internal suspend fun WalletLedgerRepository.getStatusFilterCall(
    filter: String
): Response<StatusResponse> = walletLedgerService.getStatusFilter(filter)
