/*
 * Submits a ticket feedback request as given and returns the raw Retrofit response without
 * checking its status or body.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.feedback.TicketFeedbackRequest
import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.service.API
import retrofit2.Response

suspend fun sendTicketFeedback(
    api: API,
    request: TicketFeedbackRequest
): Response<NoDataResponse> {
    return api.submitTicketFeedback(request)
}
