/*
 * Receives the single outcome of a request and posts it to the view model stream chosen by
 * resultType. Success and error for the same type go to the same stream, so one observer on the
 * screen sees either outcome. A success is cast to the response type that the stream expects and
 * is wrapped in ApiSuccess and then SingleUseEvent. An error is passed with the view model's
 * handler to p0_2.n, and its result is posted instead.
 */
package app.faq2

import com.teltedex.driver.ui.faq.BSModuleFaqViewModel
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.SingleUseEvent
import com.bs.cards.model.faq.FaqAnswerResponse
import com.bs.cards.model.faq.category.FAQCategoryResponse
import com.bs.cards.model.faq.createTicketResponse.CreateTicketResponse
import com.bs.cards.model.faq.issueCategories.IssueCategoriesResponse
import com.bs.cards.model.faq.issuesResponse.IssuesResponse
import com.bs.cards.model.faq.tickets.FaqTicketsResponse
import com.bs.cards.model.faq.searchDrivers.SearchDriversResponse
import com.bs.cards.model.faq.tickets.log.TicketsLogsResponse
import com.teltedex.driver.data.network.networkDto.response.driverStatus.DriverStatusResponse
import com.teltedex.driver.data.network.networkDto.response.signedImageUrl.UploadImageUrlResponse
import com.google.android.gms.internal.measurement.p0_2
import com.google.gson.j_2
import io.reactivex.observers.c_2
import androidx.lifecycle.i

/**
 * Sends one result to a view model stream chosen by resultType: 0 answer, 1 category, 2 tickets, 3
 * issue categories, 5 issues, 6 created ticket, 7 upload URLs, 8 ticket log, 9 drivers found, 10
 * battery status, and any other value the default stream.
 */
class FaqResultObserver constructor(
    @JvmField val viewModel: BSModuleFaqViewModel,
    @JvmField val resultType: Int
) : c_2<Any>() {

    /**
     * Value 4 has no branch of its own, so its errors and any out-of-range type land on the
     * default stream.
     */
    override fun onError(e: Throwable) {
        when (resultType) {
            0 -> { viewModel._faqAnswer.i(p0_2.n(viewModel.handler, e))}
            1 -> { viewModel._faqCategory.i(p0_2.n(viewModel.handler, e))}
            2 -> { viewModel._faqTickets.i(p0_2.n(viewModel.handler, e))}
            3 -> { viewModel._faqCategories.i(p0_2.n(viewModel.handler, e))}
            5 -> { viewModel._faqIssues.i(p0_2.n(viewModel.handler, e))}
            6 -> { viewModel._createTicket.i(p0_2.n(viewModel.handler, e))}
            7 -> { viewModel._uploadUrls.i(p0_2.n(viewModel.handler, e))}
            8 -> { viewModel._ticketLog.i(p0_2.n(viewModel.handler, e))}
            9 -> { viewModel._searchDrivers.i(p0_2.n(viewModel.handler, e))}
            10 -> { viewModel._driverStatus.i(p0_2.n(viewModel.handler, e))}
            else -> { viewModel._defaultValue.i(p0_2.n(viewModel.handler, e))}
        }

    }

    /**
     * Each branch casts t to a fixed response type, so a result of another type throws
     * ClassCastException here and nothing is posted to the stream.
     */
    override fun onSuccess(t: Any) {
        when(resultType){
            0 ->{
                val faqAnswer = t as FaqAnswerResponse
                viewModel._faqAnswer.i(SingleUseEvent(ApiSuccess(faqAnswer)))
            }

            1 -> {
                val categoryResponse = t as FAQCategoryResponse
                viewModel._faqCategory.i(SingleUseEvent(ApiSuccess(categoryResponse)))
            }

            2 -> {
                val ticketsResponse = t as FaqTicketsResponse
                viewModel._faqTickets.i(SingleUseEvent(ApiSuccess(ticketsResponse)))
            }

            3 -> {
                val categoriesResponse = t as IssueCategoriesResponse
                viewModel._faqCategories.i(SingleUseEvent(ApiSuccess(categoriesResponse)))
            }
            // Types 5 to 10 follow the same wrap-and-post pattern as the branches above, written
            // on one line each.
            5 -> viewModel._faqIssues.i(SingleUseEvent(ApiSuccess(t as IssuesResponse)))
            6 -> viewModel._createTicket.i(SingleUseEvent(ApiSuccess(t as CreateTicketResponse)))
            7 -> viewModel._uploadUrls.i(SingleUseEvent(ApiSuccess(t as UploadImageUrlResponse)))
            8 -> viewModel._ticketLog.i(SingleUseEvent(ApiSuccess(t as TicketsLogsResponse)))
            9 -> viewModel._searchDrivers.i(SingleUseEvent(ApiSuccess(t as SearchDriversResponse)))
            10 -> viewModel._driverStatus.i(SingleUseEvent(ApiSuccess(t as DriverStatusResponse)))
            else -> {
                // The default branch expects a j_2 result and serves resultType 4 and any value
                // below 0 or above 10.
                val defaultValue = t as j_2
                viewModel._defaultValue.i(SingleUseEvent(ApiSuccess(defaultValue)))
            }
        }

    }
}
