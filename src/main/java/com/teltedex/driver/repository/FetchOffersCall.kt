/*
 * Fetches the available offers from the wallet ledger service and returns the raw response.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.driverLedger.FetchOfferResponse
import retrofit2.Response

internal suspend fun WalletLedgerRepository.fetchOffersCall(): Response<FetchOfferResponse> = walletLedgerService.fetchOffers()
