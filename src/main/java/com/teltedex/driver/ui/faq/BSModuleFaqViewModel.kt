package com.teltedex.driver.ui.faq

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.i
import app.faq2.FaqResultObserver
import com.bs.cards.model.faq.CreateTicketRequest
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.SingleUseEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The FAQ module's view model: it loads FAQ categories, answers, tickets and issue categories
 * off the main thread and posts each state as one event on that request's stream.
 */
class BSModuleFaqViewModel(context: Context) : ViewModel() {
    /** Turns a failed request into its error event (see FaqResultObserver.onError). */
    @JvmField
    val handler: Context = context.applicationContext ?: context

    @JvmField
    val _faqAnswer = MutableLiveData<SingleUseEvent<Any>>()

    @JvmField
    val _faqCategory = MutableLiveData<SingleUseEvent<Any>>()

    @JvmField
    val _faqTickets = MutableLiveData<SingleUseEvent<Any>>()

    @JvmField
    val _faqCategories = MutableLiveData<SingleUseEvent<Any>>()

    @JvmField
    val _defaultValue = MutableLiveData<SingleUseEvent<Any>>()

    /** The FAQ list's filter, restored when the search is cleared. */
    @JvmField
    val faqFilter = MutableLiveData<String>()

    @JvmField
    val compositeDisposable = CompositeDisposable()

    /** The tickets stream. */
    val liveData: MutableLiveData<SingleUseEvent<Any>> get() = _faqTickets

    /** The issue categories stream. */
    val issueCategoriesEvent: MutableLiveData<SingleUseEvent<Any>> get() = _faqCategories

    val disposables: CompositeDisposable get() = compositeDisposable

    fun fetchFaqCategories(language: String) {
        load(_faqCategory, retrofit2.a.A().fetchBSFaqCategory(language), 1)
    }

    fun fetchBSFaqAnswers(language: String, category: String) {
        load(_faqAnswer, retrofit2.a.A().fetchBSFaqAnswers(language, category), 0)
    }

    /** The answers matching [search], grouped by category id, on the default stream. */
    fun searchFaqAnswers(language: String, search: String) {
        load(_defaultValue, retrofit2.a.A().searchFaqAnswers(language, search), 4)
    }

    /** The add-ticket sheet's issues stream. */
    @JvmField
    val _faqIssues = MutableLiveData<SingleUseEvent<Any>>()

    /** The add-ticket sheet's created-ticket stream. */
    @JvmField
    val _createTicket = MutableLiveData<SingleUseEvent<Any>>()

    /** The signed upload URLs of the pictures being sent. */
    @JvmField
    val _uploadUrls = MutableLiveData<SingleUseEvent<Any>>()

    /** The opened ticket's complaint and resolution. */
    @JvmField
    val _ticketLog = MutableLiveData<SingleUseEvent<Any>>()

    /** The drivers the add-ticket sheet's search found. */
    @JvmField
    val _searchDrivers = MutableLiveData<SingleUseEvent<Any>>()

    /** The status of the battery id typed. */
    @JvmField
    val _driverStatus = MutableLiveData<SingleUseEvent<Any>>()

    /** The complaint and resolution of the ticket [ticketId]. */
    fun fetchBSTicketLog(ticketId: String) {
        load(_ticketLog, retrofit2.a.A().fetchBSTicketLog(ticketId), 8)
    }

    /** The issue categories the add-ticket sheet offers. */
    fun fetchBSIssueCategories() {
        load(_faqCategories, retrofit2.a.A().fetchBSIssueCategories(), 3)
    }

    /** The issues the add-ticket sheet offers, in [language]. */
    fun fetchBSIssuesList(language: String) {
        load(_faqIssues, retrofit2.a.A().fetchBSIssuesList(language), 5)
    }

    /** Raises the add-ticket sheet's ticket. */
    fun createBSTicket(ticket: CreateTicketRequest.CreateTicket) {
        load(_createTicket, retrofit2.a.A().createBSTicket(ticket), 6)
    }

    /** Posts loading on [stream], then the answer of [request] off the main thread, as FaqResultObserver's [kind] reads it. */
    private fun load(stream: MutableLiveData<SingleUseEvent<Any>>, request: Single<out Any>, kind: Int) {
        stream.i(SingleUseEvent(ApiLoading()))
        compositeDisposable.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(FaqResultObserver(this, kind))
        )
    }

    fun setFaqSupportModelFilter(filter: String) {
        faqFilter.i(filter)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
