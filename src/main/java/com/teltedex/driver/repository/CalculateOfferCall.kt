/*
 * Sends an offer-calculation request through the wallet ledger service and returns the raw
 * Retrofit response.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.driverLedger.CalculateOfferRequest
import com.teltedex.driver.data.network.networkDto.response.driverLedger.GetOfferResponse
import retrofit2.Response

internal suspend fun WalletLedgerRepository.calculateOfferCall(request: CalculateOfferRequest): Response<GetOfferResponse> = walletLedgerService.calculateOffer(request)
