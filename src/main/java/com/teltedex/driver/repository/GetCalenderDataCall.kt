/*
 * Fetches calendar data for the start date fixed when the object is built.
 */
package com.teltedex.driver.repository

class GetCalenderDataCall(
    private val repository: LeaveCalenderRepository,
    private val startDate: String
) {
    suspend operator fun invoke() = repository.leaveCalenderService.getCalenderData(startDate)
}
