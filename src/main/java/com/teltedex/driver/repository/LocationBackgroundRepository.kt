/*
 * Pushes one LiveLocationRequest to the API's current-location endpoint, with the call wrapped in
 * the inherited safeApiCall, and returns its result.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.livelocation.LiveLocationRequest
import com.teltedex.driver.data.network.service.API

class LocationBackgroundRepository(val api: API):BaseRepository() {

    fun pushLiveLocation(
        request: LiveLocationRequest
    ) = safeApiCall {
        api.apiPushCurrentLocation(request)
    }
}
