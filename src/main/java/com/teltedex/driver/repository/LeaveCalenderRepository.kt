/*
 * Fetches leave calendar data for one selected date string through LeaveCalenderService, wrapped
 * in the inherited safeApiCall.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.service.LeaveCalenderService

class LeaveCalenderRepository(val leaveCalenderService: LeaveCalenderService):BaseRepository() {

    fun getCalenderData(selectedDate: String) = safeApiCall {
        leaveCalenderService.getCalenderData(selectedDate)
    }

}
