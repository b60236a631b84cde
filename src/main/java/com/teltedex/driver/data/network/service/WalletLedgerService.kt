/*
 * Declares the Retrofit endpoints behind the driver wallet: paged, filtered ledger history, filter
 * option lists, recharge offers, a custom-amount offer calculation, the recharge call and the
 * ledger home data. Every call returns the raw Response. Paths that start with a slash resolve
 * from the host root and ignore any path segment in the base URL, while the others are appended to
 * the base URL.
 */
package com.teltedex.driver.data.network.service

import com.teltedex.driver.data.network.networkDto.request.driverLedger.CalculateOfferRequest
import com.teltedex.driver.data.network.networkDto.request.driverLedger.RechargeWalletRequest
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateFilterResponse
import com.teltedex.driver.data.network.networkDto.response.componentModel.StatusResponse
import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponse
import com.teltedex.driver.data.network.networkDto.response.driverLedger.FetchOfferResponse
import com.teltedex.driver.data.network.networkDto.response.driverLedger.GetOfferResponse
import com.teltedex.driver.data.network.networkDto.response.driverLedger.LedgerHistoryResponse
import com.teltedex.driver.data.network.networkDto.response.driverLedger.WalletLedgerHistoryUIResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletLedgerService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null status or type sends no
     * filter. All values are sent without escaping.
     */
    @GET("api/driver/walletV2/ledger/history")
    suspend fun getLedgerHistoryData(
        @Query(value = "status", encoded = true) status: String?,
        @Query(value = "type", encoded = true) type: String?,
        @Query(value = "page", encoded = true) page: Int,
        @Query(value = "pageSize", encoded = true) pageSize: Int,
        @Query(value = "startDate", encoded = true) startDate: String,
        @Query(value = "endDate", encoded = true) endDate: String
    ): Response<LedgerHistoryResponse>

    @GET("/api/driver/driverKhata/recharge/filters/{key}")
    suspend fun getDateFilters(@Path("key") key: String): Response<DateFilterResponse>

    /**
     * Uses the same URL template as getDateFilters and differs only in the type the body is parsed
     * into, so the key must select a body shaped like StatusResponse.
     */
    @GET("/api/driver/driverKhata/recharge/filters/{key}")
    suspend fun getStatusFilter(@Path("key") key: String): Response<StatusResponse>

    @GET("api/driver/walletV2/recharge/offers")
    suspend fun fetchOffers(): Response<FetchOfferResponse>

    @POST("api/driver/walletV2/recharge/custom")
    suspend fun calculateOffer(@Body calculateOfferRequest: CalculateOfferRequest): Response<GetOfferResponse>

    @POST("api/driver/walletV2/recharge")
    suspend fun recharge(@Body rechargeWalletRequest: RechargeWalletRequest?): Response<CollectPaymentResponse>

    @GET("/api/driver/walletV2/ledger/home")
    suspend fun getLedgerHistoryUIData() : Response<WalletLedgerHistoryUIResponse>

}
