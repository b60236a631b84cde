/*
 * Fetches home dashboard data from the home service and takes no input.
 */
package com.teltedex.driver.repository

class GetHomeDashboardDataCall(
    private val repository: HomeRepository
) {
    suspend operator fun invoke() = repository.homeService.getHomeDashboardData()
}
