/*
 * Sends ticket and swap feedback, ticket reopen requests and feedback detail lookups to the API.
 * Each method passes its call as a lambda to safeApiCall, which it inherits from BaseRepository,
 * and returns that result unchanged.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.feedback.SwapFeedbackRequest
import com.teltedex.driver.data.network.networkDto.request.feedback.TicketFeedbackRequest
import com.teltedex.driver.data.network.service.API

class FeedBackRepository(private val api: API):BaseRepository() {
    fun submitTicketFeedback(request: TicketFeedbackRequest) = safeApiCall {
         api.submitTicketFeedback(request)
    }
    fun submitSwapFeedback(request: SwapFeedbackRequest) = safeApiCall {
        api.submitSwapFeedBack(request)
    }
    fun reOpenTicket(ticketId: String) = safeApiCall {
        // The endpoint takes a map body, so the ticket id is sent under the single key ticket_id.
        api.reOpenTicket(mapOf("ticket_id" to ticketId))
    }
    fun getTicketFeedbackDetail(ticketId: String) = safeApiCall { api.getTicketFeedbackDetail(ticketId) }
}
