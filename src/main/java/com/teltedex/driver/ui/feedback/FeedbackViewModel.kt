/*
 * Runs ticket-feedback network requests and exposes their progress as observable state. Each
 * public method starts a coroutine in viewModelScope, collects the repository's flow for one
 * request, and maps every ApiLoading, ApiSuccess or ErrorState emission onto the single
 * MutableLiveData that method owns. The fields ending in LiveData are second references to those
 * same objects, not separate state. The methods do not depend on each other and can be called in
 * any order.
 */
package com.teltedex.driver.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.k
import androidx.lifecycle.viewModelScope

import com.teltedex.driver.data.network.networkDto.request.feedback.SwapFeedbackRequest
import com.teltedex.driver.data.network.networkDto.request.feedback.TicketFeedbackRequest
import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.networkDto.response.feedback.TicketFeedbackData
import com.teltedex.driver.repository.FeedbackRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FeedbackViewModel(private val repository: FeedbackRepository) : ViewModel() {

    // Ticket feedback info
    val ticketInfo: MutableLiveData<ApiResult<TicketFeedbackData>> = MutableLiveData()
    /**
     * This holds the same object as ticketInfo, so observing either one sees identical values.
     */
    val ticketInfoLiveData: MutableLiveData<ApiResult<TicketFeedbackData>> = ticketInfo

    // Swap feedback submission
    val swapFeedback: MutableLiveData<ApiResult<NoDataResponse>> = MutableLiveData()

    // Ticket feedback submission
    val ticketFeedback: MutableLiveData<ApiResult<NoDataResponse>> = MutableLiveData()
    val ticketFeedbackLiveData: MutableLiveData<ApiResult<NoDataResponse>> = ticketFeedback

    // Reopen ticket
    val reOpenTicketResult: MutableLiveData<ApiResult<NoDataResponse>> = MutableLiveData()
    val reOpenTicketLiveData: MutableLiveData<ApiResult<NoDataResponse>> = reOpenTicketResult

    fun getTicketInfo(ticketId: String) {
        // Each call launches a new coroutine, so two quick calls both collect and write to
        // ticketInfo in whatever order their emissions arrive; viewModelScope cancels them when
        // the ViewModel is cleared.
        viewModelScope.launch {
            repository.getTicketFeedbackDetail(ticketId).collect { result ->
                when (result) {
                    is ApiLoading -> ticketInfo.k(ApiLoading())
                    is ApiSuccess -> {
                        // The response envelope is unwrapped twice, from result.data and then its
                        // data. If either level is null, nothing is emitted, and observers keep
                        // the previous value, for example ApiLoading.
                        result.data?.data?.let { data ->
                            ticketInfo.k(ApiSuccess(data))
                        }
                    }
                    is ErrorState -> ticketInfo.k(ErrorState(message = result.message.toString()))
                }
            }
        }
    }

    /**
     * This method follows the same loading, success and error mapping into swapFeedback. Here only
     * one null check applies, so a non-null result.data is passed on as the NoDataResponse itself.
     */
    fun submitSwapFeedback(request: SwapFeedbackRequest) {
        viewModelScope.launch {
            repository.submitSwapFeedback(request).collect { result ->
                when (result) {
                    is ApiLoading -> swapFeedback.k(ApiLoading())
                    is ApiSuccess -> result.data?.let { swapFeedback.k(ApiSuccess(it)) }
                    is ErrorState -> swapFeedback.k(ErrorState(message = result.message.toString()))
                }
            }
        }
    }

    /**
     * Same pattern, writing to ticketFeedback, which ticketFeedbackLiveData also references.
     */
    fun submitTicketFeedBack(request: TicketFeedbackRequest) {
        viewModelScope.launch {
            repository.submitTicketFeedback(request).collect { result ->
                when (result) {
                    is ApiLoading -> ticketFeedback.k(ApiLoading())
                    is ApiSuccess -> result.data?.let { ticketFeedback.k(ApiSuccess(it)) }
                    is ErrorState -> ticketFeedback.k(ErrorState(message = result.message.toString()))
                }
            }
        }
    }

    /**
     * Same pattern for reopening a ticket by its id, writing to reOpenTicketResult. A null message
     * in an ErrorState becomes the text "null" after toString().
     */
    fun reOpenTicket(ticketId: String) {
        viewModelScope.launch {
            repository.reOpenTicket(ticketId).collect { result ->
                when (result) {
                    is ApiLoading -> reOpenTicketResult.k(ApiLoading())
                    is ApiSuccess -> result.data?.let { reOpenTicketResult.k(ApiSuccess(it)) }
                    is ErrorState -> reOpenTicketResult.k(ErrorState(message = result.message.toString()))
                }
            }
        }
    }
}
