package com.teltedex.driver.repository

import com.teltedex.driver.data.network.service.API

class DriverInvoiceRepository(
    private val api: API
) : BaseRepository() {
    /**
     * Takes no arguments; the filters come back through safeApiCall.
     */
    fun getInvoiceFilters() = safeApiCall {
        getInvoiceFiltersRequest()
    }


}
