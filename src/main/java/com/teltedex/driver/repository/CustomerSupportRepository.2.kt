package com.teltedex.driver.repository

import com.teltedex.driver.data.network.service.HomeService

class CustomerSupportRepository(
    private val api: HomeService
) : BaseRepository() {

    /**
     * Wrapped in safeApiCall like the other repositories' calls.
     */
    fun fetchCustomerSupportData() = safeApiCall { fetchCustomerSupportDataRequest() }

}
