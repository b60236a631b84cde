/*
 * Routes the results of the support screen's API calls into its UI. One handler instance is built
 * per action code and is invoked with a single-use event wrapping an ApiResult. Every branch shows
 * the activity's progress indicator while loading and hides it on error. On success, each branch
 * writes the response into the screen that owns it: the FaqChildFragment or FaqTicketsFragment
 * found in childFagContainer, the add-ticket dialog fragment, or a ticket-created sheet. Some
 * actions depend on each other: action 1 stores the category list that action 0 reads to group
 * answers, and action 3 installs the tickets adapter and sets searchQuery, which action 4 later
 * uses to attach a ticket's log.
 */
package app.faq2

import app.faq.FaqAdapter
import app.faq.FaqCategoryAdapter
import app.faq.TicketsAdapter
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.driverStatus.DriverStatusResponse
import com.teltedex.driver.data.network.networkDto.response.signedImageUrl.UploadImageUrlResponse
import com.teltedex.driver.ui.camera.SupportActivityCallback
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.bs.cards.model.faq.FaqAnswerResponse
import com.bs.cards.model.faq.Faqs
import com.bs.cards.model.faq.category.FAQCategoryResponse
import com.bs.cards.model.faq.createTicketResponse.CreateTicketResponse
import com.bs.cards.model.faq.issueCategories.IssueCategoriesResponse
import com.bs.cards.model.faq.issuesResponse.IssuesResponse
import com.bs.cards.model.faq.searchDrivers.SearchDriversResponse
import com.bs.cards.model.faq.tickets.FaqTicketsResponse
import com.bs.cards.model.faq.tickets.log.TicketsLog
import com.bs.cards.model.faq.tickets.log.TicketsLogsResponse
import com.bs.commonattributes.faq.FaqChildFragment
import com.bs.commonattributes.faq.FaqChildHolder
import com.bs.commonattributes.faq.FaqTicketsFragment
import com.bs.imageuploadmodule.FileUploader
import com.google.gson.j_2
import referral.ReferralDialogAction
import java.io.File
import org.json.JSONObject

/**
 * Handles one kind of API response, chosen by action. Each branch casts p1 to
 * SingleUseEvent<ApiResult<*>> and result.data to that action's response type, so pairing an action
 * with the wrong response type throws ClassCastException. Codes not listed below fall to the else
 * branch, which treats the data as a FaqAnswerResponse.
 */
class FaqSupportResultHandler(val activity: FaqSupportActivity, val action: Int) :
    Function1<Any?, Unit> {
    /**
     * Every branch follows the same three-way pattern over ApiSuccess, ErrorState and ApiLoading.
     * When getContentIfNotHandled yields null, the call returns without touching the UI, so an
     * event already consumed has no effect.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            1 -> {
                val res = p1 as SingleUseEvent<ApiResult<*>>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        // A null payload ends the call silently, and the progress indicator stays
                        // as it was.
                        val data = (result.data as FAQCategoryResponse?) ?: return
                        val fragment =
                            activity.faqFragment?.requireActivity()?.supportFragmentManager?.findFragmentById(R.id.childFagContainer)
                        if (fragment is FaqChildFragment) {
                            // The response is stored even when its list is empty, because action 0
                            // later walks this list to group answers by category id.
                            fragment.faqCategoryResponse = data
                            if (data.data.size > 0) {
                                val category = data.data[0]
                                // The first category starts selected, and its answers are
                                // requested right away through loadAnswers, so the screen opens on
                                // category 0. An empty category list leaves the strip and the
                                // answers untouched.
                                category.isClicked = true
                                data.data[0] = category
                                val categoryAdapter = FaqCategoryAdapter(data.data, FaqChildHolder(fragment))
                                fragment.binding.faqList.adapter = categoryAdapter
                                fragment.binding.faqList.setHasFixedSize(false)
                                // The right-scroll arrow appears only past five categories. For
                                // example, 6 categories show it, while 5 or fewer hide it.
                                if (categoryAdapter.itemCount > 5) {
                                    fragment.binding.imgRightScroll.visibility = View.VISIBLE

                                } else
                                    fragment.binding.imgRightScroll.visibility = View.GONE
                                fragment.loadAnswers(data.data[0])
                            }
                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }
            2 -> {
                // Here the inner result is cast as nullable, but the elvis operator still returns
                // on null just as in the other branches.
                val res = p1 as SingleUseEvent<ApiResult<*>?>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        // Both URL lists are cleared first so that they hold only this response's
                        // URLs and nothing from an earlier upload.
                        activity.uploadUrls.clear()
                        activity.downloadUrls.clear()
                        val urlList: UploadImageUrlResponse? =
                            result.data as UploadImageUrlResponse?
                        val images = arrayOfNulls<File>(activity.imagePaths.size)
                        activity.imagePaths.forEachIndexed { i, path ->
                            images[i] = File(
                                path
                            )
                        }
                        // uploadUrls and downloadUrls are filled in the same loop, so index k of
                        // each belongs to the same urlsData entry. A null response or a null
                        // urlsData leaves both lists empty.
                        if (urlList != null) {
                            urlList.data?.urlsData?.let {
                                for (url in it) {
                                    activity.uploadUrls.add(url.uploadUrl)
                                    activity.downloadUrls.add(url.downloadUrl)
                                }
                            }
                        }
                        FileUploader().startUpload(
                            activity.uploadUrls,
                            images,
                            SupportActivityCallback(activity, 0)
                        )
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                        // The snackbar appears only for errors that carry a message. Otherwise the
                        // error just hides progress.
                        if (result.message != null)
                            SnackbarHelper.showSnackbar(
                                activity.binding.d as RelativeLayout,
                                result.message, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT
                            )
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }
            3 -> {
                val res = p1 as SingleUseEvent<ApiResult<*>>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        activity.showProgress(false)
                        val data = (result.data as FaqTicketsResponse?) ?: return
                        val fragment =
                            activity.faqFragment?.requireActivity()?.supportFragmentManager?.findFragmentById(R.id.childFagContainer)
                        if (fragment is FaqTicketsFragment) {
                            // Before the data is checked, the empty view is hidden and the list
                            // and filter are shown. The size check further down may hide the list
                            // again.
                            val binding = fragment.binding!!
                            (binding.noDataFound as View).visibility = View.GONE
                            (binding.ticketsList as View).visibility = View.VISIBLE
                            (binding.ticketsFilterContainer as View).visibility = View.VISIBLE
                            (binding.ticketsList as RecyclerView).layoutManager = LinearLayoutManager(fragment.activity)
                            (binding.ticketsList as RecyclerView).setHasFixedSize(true)
                            // data.data must be non-null: the !! throws otherwise, and the size
                            // check below reads it without a guard.
                            // A row asks for its ticket's log (action 4 puts it on the ticket
                            // named by searchQuery); the feedback strip opens the ticket's
                            // feedback dialog as a ticket notification does.
                            val actions = ReferralDialogAction()
                            actions.onOpen = { ticket ->
                                fragment.searchQuery = ticket.id
                                activity.faqViewModel.fetchBSTicketLog(ticket.id)
                            }
                            actions.onFeedback = { ticket ->
                                activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("ticketId", ticket.id))
                            }
                            // The adapter is kept on the fragment as playerState because action 4
                            // reads it to find and redraw the row whose log arrived.
                            fragment.playerState =
                                data.data?.let { TicketsAdapter(it, actions) }!!
                            (binding.ticketsList as RecyclerView).adapter = fragment.playerState

                            // For example, an empty ticket list shows noDataFound and hides the
                            // list, while the filter container stays visible.
                            if (data.data.size > 0) {
                                (binding.noDataFound as View).visibility = View.GONE
                                (binding.ticketsList as View).visibility = View.VISIBLE
                            } else {
                                (binding.noDataFound as View).visibility = View.VISIBLE
                                (binding.ticketsList as View).visibility = View.GONE
                            }

                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }
            4 -> {
                val res = p1 as SingleUseEvent<ApiResult<*>>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        activity.showProgress(false)
                        val data = (result.data as TicketsLogsResponse?) ?: return
                        val fragment =
                            activity.faqFragment?.requireActivity()?.supportFragmentManager?.findFragmentById(R.id.childFagContainer)
                        if (fragment is FaqTicketsFragment) {
                            // The log holds at most two entries, complaint first and then
                            // resolution. Each entry is added only when its text is non-null, so a
                            // ticket with no resolution text gets a one-entry log, and one with
                            // neither gets an empty log.
                            val log: MutableList<TicketsLog> = ArrayList()
                            if (data.data.registeredComplaint?.complaint != null)
                                log.add(
                                    TicketsLog(
                                        "Registered Complaint",
                                        data.data.registeredComplaint.complaint,
                                        data.data.registeredComplaint.createdAt,
                                        data.data.registeredComplaint.audioUrl,
                                        false
                                    )
                                )
                            if (data.data.resolution?.resolution != null)
                                log.add(
                                    TicketsLog(
                                        "Resolution",
                                        data.data.resolution.resolution,
                                        data.data.resolution.resolvedAt,
                                        data.data.resolution.audioUrl,
                                        false
                                    )
                                )

                            // playerState must already have been set by an action 3 success on
                            // this fragment; the !! throws if it is still null.
                            val adapter = fragment.playerState!!
                            val tickets = adapter.tickets
                            // Only the first ticket whose id equals searchQuery gets the log, and
                            // only that row is redrawn. If no id matches, the log is dropped
                            // without any message.
                            for (i in tickets.indices)
                                if (tickets[i].id == fragment.searchQuery) {
                                    tickets[i].ticketsLog = log
                                    adapter.notifyItemChanged(i)
                                    break
                                }

                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }

            // Relies on faqCategoryResponse, which action 1 stores on the same FaqChildFragment,
            // to know which keys to read and in what order.
            0 -> {
                val res = p1 as SingleUseEvent<ApiResult<*>?>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        activity.showProgress(false)
                        val data =
                            (result.data as j_2?)
                                ?: return
                        // Unlike the other branches, a missing child fragment returns here. The
                        // outcome matches the others, since the is-check would fail anyway.
                        val fragment =
                            activity.faqFragment?.requireActivity()?.supportFragmentManager?.findFragmentById(R.id.childFagContainer) ?: return

                        if (fragment is FaqChildFragment) {
                            // faqList is flat: each category with answers adds a header row
                            // carrying the category name with an empty question and answer,
                            // followed by one row per answer.
                            val faqList = ArrayList<Faqs>()
                            // answers are grouped under the id of their category
                            val jsonObject = JSONObject(data.toString()).getJSONObject("data")
                            // Categories are walked in the order of the stored list, so headers
                            // follow that order rather than the key order of the JSON. For
                            // example, categories A (id 3) and B (id 7) with data
                            // {"3":[q1,q2],"7":[]} give [A, q1, q2]; B is skipped because its
                            // array is empty, and ids absent from the JSON are skipped too.
                            for (i in 0 until fragment.faqCategoryResponse.data.size) {
                                val categoryId = fragment.faqCategoryResponse.data[i].id.toString()
                                if (jsonObject.has(categoryId)) {
                                    val jsonArray = jsonObject.getJSONArray(categoryId)
                                    if (jsonArray.length() > 0) {
                                        faqList.add(Faqs(fragment.faqCategoryResponse.data[i].category, "", ""))
                                        for (j in 0 until jsonArray.length()) {
                                            // getString throws JSONException when an entry lacks
                                            // question or answer, which ends the branch before any
                                            // view changes.
                                            val faqJson = jsonArray.getJSONObject(j)
                                            faqList.add(
                                                Faqs(
                                                    "",
                                                    faqJson.getString("question"),
                                                    faqJson.getString("answer")
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // When no category has answers, the no-FAQ layout is shown. Otherwise
                            // the answer list is shown with its content layout. The category strip
                            // stays hidden in both cases, unlike the else branch.
                            if (faqList.isEmpty()) {
                                fragment.binding.noFaqsLayout.visibility = View.VISIBLE
                                fragment.binding.categoriesLayout.visibility = View.GONE
                                fragment.binding.faqsList.visibility = View.GONE
                            } else {
                                fragment.binding.noFaqsLayout.visibility = View.GONE
                                fragment.binding.faqsList.visibility = View.VISIBLE
                                fragment.binding.categoriesLayout.visibility = View.GONE
                                fragment.binding.faqContentLayout.visibility = View.VISIBLE
                                fragment.binding.faqsList.layoutManager = LinearLayoutManager(fragment.activity)
                                fragment.binding.faqsList.setHasFixedSize(true)
                                fragment.binding.faqsList.adapter = FaqAdapter(faqList)
                            }
                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }

            6 -> {
                val res = p1 as SingleUseEvent<ApiResult<*>>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        activity.showProgress(false)
                        val searchDriversResponse: SearchDriversResponse? =
                            result.data as SearchDriversResponse?
                        if (searchDriversResponse != null) {
                            // The drivers found go to the add-ticket sheet. If the dialog fragment
                            // is null, the response is dropped.
                            activity.faqFragment?.addTicketsFaqDialogFragment?.drivers =
                                searchDriversResponse.drivers
                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }
            5 -> {
                val res = p1 as SingleUseEvent<ApiResult<*>>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        activity.showProgress(false)
                        val data = (result.data as IssueCategoriesResponse?) ?: return
                        // With no add-ticket dialog fragment present, the issue categories are
                        // discarded.
                        activity.faqFragment?.addTicketsFaqDialogFragment?.let {
                            it.issueCategoriesResponse = data
                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }
            8 -> {
                val res = p1 as SingleUseEvent<ApiResult<*>>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        activity.showProgress(false)
                        val data = (result.data as IssuesResponse?) ?: return
                        // As with action 5, the issues are discarded when the add-ticket dialog
                        // fragment is null.
                        activity.faqFragment?.addTicketsFaqDialogFragment?.let {
                            it.issuesResponse = data
                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }
            7 -> {
                val res = p1 as SingleUseEvent<ApiResult<*>>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        activity.showProgress(false)
                        // The payload must hold at least one ticket in data.data.case.tickets. The
                        // first ticket's id is passed with flag false and an empty string, in
                        // contrast to the error path below.
                        val data = (result.data as CreateTicketResponse?) ?: return
                        val createTicketSuccessFragment =
                            activity.faqFragment?.createTicketSuccessFragment(
                                data.data.case.tickets[0].id,
                                false,
                                ""
                            )
                        activity.faqFragment?.activity?.let {
                            // The sheet is shown only when faqFragment is attached to an activity.
                            // When faqFragment itself is null, neither the sheet nor this block
                            // runs.
                            createTicketSuccessFragment!!.show(
                                it.supportFragmentManager,
                                createTicketSuccessFragment.tag
                            )
                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                        // An error may still name a ticket. When both ticketId and createdAt are
                        // non-empty, the same ticket-created sheet opens with flag true and that
                        // createdAt. A ticketId with a null or empty createdAt falls through to
                        // the toast.
                        val ticketResponse = result.error
                        result.toString()
                        if (ticketResponse != null) {
                            if (ticketResponse.ticketId != null && ticketResponse.ticketId!!.isNotEmpty()
                                && ticketResponse.createdAt != null && ticketResponse.createdAt!!.isNotEmpty()
                            ) {
                                val createTicketSuccessFragment1 =
                                    activity.faqFragment?.createTicketSuccessFragment(
                                        ticketResponse.ticketId!!,
                                        true,
                                        ticketResponse.createdAt!!
                                    )
                                activity.faqFragment?.activity?.let {
                                    createTicketSuccessFragment1!!.show(
                                        it.supportFragmentManager,
                                        createTicketSuccessFragment1.tag
                                    )
                                }
                            } else {
                                // The toast falls back to empty text when the error has no
                                // message. An error with no error body shows neither a toast nor a
                                // sheet, only hidden progress.
                                Toast.makeText(activity, result.message ?: "", Toast.LENGTH_LONG)
                                    .show()
                            }
                        }

                    }

                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }

            9 -> {
                val res = p1 as SingleUseEvent<ApiResult<*>?>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        activity.showProgress(false)
                        val statusResponse: DriverStatusResponse? =
                            result.data as DriverStatusResponse?
                        val status = statusResponse?.data?.batteryData?.status
                        if (status != true) {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.enter_valid_id),
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                        // Same rule as action 2, except that the snackbar stays up for the long
                        // duration.
                        if (result.message != null)
                            SnackbarHelper.showSnackbar(
                                activity.binding.d as RelativeLayout, result.message,
                                com.google.android.material.snackbar.Snackbar.LENGTH_LONG
                            )
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }

            else -> {
                val res = p1 as SingleUseEvent<ApiResult<*>>
                when (val result = res.getContentIfNotHandled() ?: return) {
                    is ApiSuccess -> {
                        activity.showProgress(false)
                        // Unlike action 0, this path keeps the category strip visible above the
                        // answers. It passes the response's faqs list straight to FaqAdapter, with
                        // no header rows.
                        val data = (result.data as FaqAnswerResponse?) ?: return
                        val fragment =
                            activity.faqFragment?.requireActivity()?.supportFragmentManager?.findFragmentById(R.id.childFagContainer)
                        if (fragment is FaqChildFragment) {
                            // All four layouts are set explicitly, so a no-FAQ state left by an
                            // earlier action 0 result is cleared when these answers arrive.
                            fragment.binding.noFaqsLayout.visibility = View.GONE
                            fragment.binding.faqsList.visibility = View.VISIBLE
                            fragment.binding.categoriesLayout.visibility = View.VISIBLE
                            fragment.binding.faqContentLayout.visibility = View.VISIBLE
                            fragment.binding.faqsList.layoutManager = LinearLayoutManager(fragment.activity)
                            fragment.binding.faqsList.setHasFixedSize(true)
                            fragment.binding.faqsList.adapter = FaqAdapter(data.faqs)
                        }
                    }
                    is ErrorState -> {
                        activity.showProgress(false)
                    }
                    is ApiLoading -> {
                        activity.showProgress(true)
                    }
                }
            }
        }
    }
}
