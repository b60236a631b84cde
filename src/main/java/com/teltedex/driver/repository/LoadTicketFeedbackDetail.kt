/*
 * Fetches the feedback detail for one ticket id and returns the raw Retrofit response for the
 * caller to interpret.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.feedback.TicketFeedbackDetailResponse
import com.teltedex.driver.data.network.service.API
import retrofit2.Response

suspend fun loadTicketFeedbackDetail(
    api: API,
    ticketId: String
): Response<TicketFeedbackDetailResponse> {
    return api.getTicketFeedbackDetail(ticketId)
}
