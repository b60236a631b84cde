/*
 * Fetches asset info from the home service, always sending a one-entry map with batteryData set to
 * true.
 */
package com.teltedex.driver.repository

class GetAssetInfoCall(
    private val repository: HomeRepository
) {
    suspend operator fun invoke() = repository.homeService.getAssetInfo(mapOf("batteryData" to true))
}
