/*
 * Fetches getNearByDsk results for the lat and lng fixed at construction.
 */
package com.teltedex.driver.repository

class GetNearByDsksCall(
    private val repository: HelpSupportRepository,
    private val lat: Double,
    private val lng: Double
) {
    suspend operator fun invoke() = repository.api.getNearByDsk(lat, lng)
}
