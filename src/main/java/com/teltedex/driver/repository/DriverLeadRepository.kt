package com.teltedex.driver.repository

import com.teltedex.driver.data.network.service.API
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.emitCitySearch(api: API, searchTerm: String) {
    // The first argument is always "topCities"; only searchTerm comes from the caller.
    emit(api.getCitySearch("topCities", searchTerm))
}
