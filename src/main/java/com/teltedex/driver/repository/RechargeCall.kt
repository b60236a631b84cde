/*
 * Sends a wallet recharge request through the ledger service and returns the raw
 * payment-collection response.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.driverLedger.RechargeWalletRequest
import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponse
import retrofit2.Response

internal suspend fun WalletLedgerRepository.rechargeCall(request: RechargeWalletRequest): Response<CollectPaymentResponse> = walletLedgerService.recharge(request)
