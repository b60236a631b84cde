/*
 * Loads ledger history screen data, recharges the wallet, fetches offers and calculates an offer
 * through WalletLedgerService, each call wrapped in the inherited safeApiCall. The service is
 * public and is also read by ProviderLambda to build a ledger paging source.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.driverLedger.CalculateOfferRequest
import com.teltedex.driver.data.network.networkDto.request.driverLedger.RechargeWalletRequest
import com.teltedex.driver.data.network.service.WalletLedgerService

class WalletLedgerRepository(val service: WalletLedgerService):BaseRepository() {

    /**
     * Returns the same instance as service, visible only within the module.
     */
    internal val walletLedgerService get() = service

    fun getLedgerHistoryUIData() = safeApiCall { service.getLedgerHistoryUIData() }

    /**
     * The request is nullable and passed on as is, so a null request reaches the service.
     */
    fun recharge(request: RechargeWalletRequest?) = safeApiCall { service.recharge(request) }

    fun fetchOffers() = safeApiCall { service.fetchOffers() }

    fun calculateOffer(request: CalculateOfferRequest) = safeApiCall {
        service.calculateOffer(request)
    }
}
