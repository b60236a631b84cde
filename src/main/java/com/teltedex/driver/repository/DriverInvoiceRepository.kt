/*
 * Requests invoice filter options from API: getInvoiceFilters passes the top-level
 * callInvoiceFilters to the inherited safeApiCall, and the repository keeps no state.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.invoice.DriverInvoiceFilterResponse
import com.teltedex.driver.data.network.service.API
import retrofit2.Response

class DriverInvoiceRepository(
    private val api: API
) : BaseRepository() {
    fun getInvoiceFilters() = safeApiCall {
        callInvoiceFilters(api)
    }


}

suspend fun callInvoiceFilters(
    apiService: API
): Response<DriverInvoiceFilterResponse> {
    return apiService.getDriverInvoiceFilters()
}
