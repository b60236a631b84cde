/*
 * Submits a swap feedback request unchanged and returns the raw Retrofit response, leaving success
 * and error handling to the caller.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.request.feedback.SwapFeedbackRequest
import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.service.API
import retrofit2.Response

suspend fun sendSwapFeedback(
    api: API,
    request: SwapFeedbackRequest
): Response<NoDataResponse> {
    return api.submitSwapFeedBack(request)
}
