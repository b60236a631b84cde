/*
 * Fetches customer support data through HomeService: the repository passes the top-level
 * callCustomerSupport to the inherited safeApiCall.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.customerSupport.CustomerSupportResponse
import com.teltedex.driver.data.network.service.HomeService
import retrofit2.Response

class CustomerSupportRepository(
    private val api: HomeService
) : BaseRepository() {

    /**
     * Each call wraps a fresh request, and the repository caches nothing between calls.
     */
    fun fetchCustomerSupportData() = safeApiCall { callCustomerSupport(api) }

}

suspend fun callCustomerSupport(
    homeService: HomeService
): Response<CustomerSupportResponse> {
    return homeService.fetchCustomerSupportData()
}
