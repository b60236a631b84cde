package com.teltedex.driver.repository

import com.teltedex.driver.data.network.service.API
import kotlinx.coroutines.flow.flow

class DriverLeadRepository(private val api: API) : BaseRepository() {
    fun getCityBySearch(search: String) =
        flow {
            // Unlike the other repositories this is a plain flow without safeApiCall, so an
            // exception from the call reaches the collector.
            emit(api.getCityBySearch(search))
        }
}
