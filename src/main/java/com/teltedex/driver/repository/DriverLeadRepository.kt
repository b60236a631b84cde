/*
 * Searches cities as a cold flow, so each collection of getCityBySearch runs one request and emits
 * the raw Retrofit response.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.service.API
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class DriverLeadRepository(private val api: API) : BaseRepository() {
    fun getCityBySearch(search: String) =
        flow {
            emitCitySearch(api, search)
        }
}

suspend fun FlowCollector<retrofit2.Response<com.teltedex.driver.data.network.networkDto.response.lead.CityResponse>>.emitCitySearch(api: API, searchTerm: String) {
    // The first argument is always the fixed "topCities"; only the search term changes between
    // calls.
    emit(api.getCitySearch("topCities", searchTerm))
}
