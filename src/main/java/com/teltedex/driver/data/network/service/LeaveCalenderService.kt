/*
 * Declares a single Retrofit endpoint that loads the driver's calendar starting from a given date.
 */
package com.teltedex.driver.data.network.service

import com.teltedex.driver.data.network.networkDto.response.leaveCalender.LeaveCalenderResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LeaveCalenderService {

    /**
     * startDate is sent without escaping, so the caller must pass it already formatted and
     * URL-safe.
     */
    @GET("api/driver/calendar")
    suspend fun getCalenderData(
        @Query(value = "startDate", encoded = true) startDate : String,
    ): Response<LeaveCalenderResponse>
}
