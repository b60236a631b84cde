/*
 * Holds one live-location request and pushes it through the repository's api when invoked, so each
 * invoke resends that same request.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.livelocation.LiveLocationRequest

class PushLiveLocationCall(
    private val repository: LocationBackgroundRepository,
    private val liveLocationRequest: LiveLocationRequest
) {
    suspend operator fun invoke() = repository.api.apiPushCurrentLocation(liveLocationRequest)
}
