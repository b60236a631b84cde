/*
 * Shows the support tickets list, with status filter buttons, a search box and a date filter. The
 * view wires each control to a listener in onViewCreated. It then triggers the first load by
 * simulating a click on either the search icon or the All button. Loading happens in the static
 * searchTickets: it starts an API request whose results go to the host activity's faqViewModel,
 * not to this instance. onPause stops any audio log playing inside the tickets adapter.
 */
package com.bs.commonattributes.faq

import androidx.lifecycle.i
import app.faq.TicketsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.x_2
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bindings.FaqTicketsBinding
import com.teltedex.driver.R
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.SingleUseEvent
import com.google.android.gms.internal.measurement.n4_2
import constants.FaqConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import layouts.NoDataViewBinding
import app.faq2.FaqResultObserver
import supportconfig.SupportConfig
import supportimpl.FaqHandlerImpl

class FaqTicketsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! below therefore needs the
     * view to exist.
     */
    var binding: FaqTicketsBinding? = null
    /** The id of the ticket whose log was asked for last. */
    var searchQuery = ""
    /**
     * The tickets adapter, checked in onPause so it can reach the nested logs adapter's media
     * player. It stays null until something else assigns it.
     */
    var playerState: TicketsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This layout contains ONLY the tickets list
        val view = inflater.inflate(R.layout.faq_tickets_view, container, false)

        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // If any required view is missing, inflation stops with a NullPointerException that names
        // the missing resource, instead of failing later on a null field.
        val btnAll: TextView = n4_2.t(view, R.id.btnAll) ?: throw missingView(view, R.id.btnAll)
        val btnOpen: TextView = n4_2.t(view, R.id.btnOpen) ?: throw missingView(view, R.id.btnOpen)
        val btnResolved: TextView =
            n4_2.t(view, R.id.btnResolved) ?: throw missingView(view, R.id.btnResolved)
        val rootLayout = view as LinearLayout
        val filterView: ImageView = n4_2.t(view, R.id.filterView) ?: throw missingView(view, R.id.filterView)
        val noDataFound: LinearLayout =
            n4_2.t(view, R.id.noDataFound) ?: throw missingView(view, R.id.noDataFound)
        val noDataView: View = n4_2.t(view, R.id.no_data_view) ?: throw missingView(view, R.id.no_data_view)
        val backView: TextView =
            n4_2.t(noDataView, R.id.backView) ?: throw missingView(noDataView, R.id.backView)
        val noDataFoundText: TextView =
            n4_2.t(noDataView, R.id.noDataFoundText) ?: throw missingView(noDataView, R.id.noDataFoundText)
        val noDataViewBinding = NoDataViewBinding(backView)
        val searchFaqView: SearchView =
            n4_2.t(view, R.id.searchFaqView) ?: throw missingView(view, R.id.searchFaqView)
        val searchView: ImageView = n4_2.t(view, R.id.searchView) ?: throw missingView(view, R.id.searchView)
        val selectLanguageContainer: RelativeLayout =
            n4_2.t(view, R.id.selectLanguageContainer) ?: throw missingView(view, R.id.selectLanguageContainer)
        val tapContainer: LinearLayout =
            n4_2.t(view, R.id.tapContainer) ?: throw missingView(view, R.id.tapContainer)
        val ticketsFilterContainer: LinearLayout =
            n4_2.t(view, R.id.ticketsFilterContainer) ?: throw missingView(view, R.id.ticketsFilterContainer)
        val ticketsList: RecyclerView = n4_2.t(view, R.id.ticketsList) ?: throw missingView(view, R.id.ticketsList)

        // rootLayout is passed in two argument positions. The other arguments follow the order of
        // the views looked up above.
        binding = FaqTicketsBinding(
            rootLayout, btnAll, btnOpen, btnResolved, rootLayout, filterView, noDataFound,
            noDataViewBinding, searchFaqView, searchView, selectLanguageContainer, tapContainer,
            ticketsFilterContainer, ticketsList, 5
        )
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()

        // Only a log that is actually playing is stopped. Stopping releases the player, nulls it
        // out and marks the current log as not playing, so the row's UI shows it as stopped.
        val adapter = playerState
        if (adapter != null) {
            val log = adapter.logsAdapter
            if (log != null) {
                // Stop MediaPlayer if active
                val mp = log.mediaPlayer
                if (mp != null && mp.isPlaying) {
                    log.mediaPlayer!!.stop()
                    log.mediaPlayer!!.release()
                    log.mediaPlayer = null

                    log.currentLog?.isPlaying = false
                    // The updated current log is written back at playingPosition, and that single
                    // row is redrawn. This needs currentLog to be non-null.
                    log.logs.set(log.playingPosition, log.currentLog!!)
                    log.notifyItemChanged(log.playingPosition)
                }
            }
        }
    }

    /**
     * Listeners are attached before the initial click below, so the simulated click reaches its
     * StatusFilterClickListener. Status ids: 0 Open, 1 Resolved, 2 All, 3 search icon. Toolbar
     * ids: 0 back, 1 filter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SnackbarHelper.setupSearchView(
            binding!!.searchFaqView as SearchView,
            binding!!.searchFaqView as SearchView,
            requireActivity()
        )

        (binding!!.backViewBinding as NoDataViewBinding).backView.setOnClickListener(TicketsToolbarClickListener(this, 0))
        (binding!!.btnOpen as TextView).setOnClickListener(StatusFilterClickListener(binding!!, this, 0))
        (binding!!.btnResolved as TextView).setOnClickListener(StatusFilterClickListener(binding!!, this, 1))
        (binding!!.btnAll as TextView).setOnClickListener(StatusFilterClickListener(binding!!, this, 2))
        (binding!!.searchFaqView as SearchView).setOnQueryTextListener(x_2(binding!!, 1))
        (binding!!.searchView as ImageView).setOnClickListener(StatusFilterClickListener(binding!!, this, 3))
        (binding!!.filterView as ImageView).setOnClickListener(TicketsToolbarClickListener(this, 1))

        //Check if ticket id passed
        val ticketId = arguments?.getString(FaqConstants.TICKET_ID_KEY)
        // When a ticket id arrives in the arguments (SuccessClickListener does this after creating
        // a ticket), it is put in the search box and submitted, and the search icon is clicked.
        // Otherwise All is clicked to load everything.
        if (!ticketId.isNullOrEmpty()) {
            (binding!!.searchFaqView as SearchView).setQuery(ticketId, true)
            (binding!!.searchView as ImageView).performClick()
        } else {
            (binding!!.btnAll as TextView).performClick()
        }
    }

    /** The filter sheet's apply: the list again for the dates picked (none: any). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs again with an empty status key and whatever query is in the search box. An empty or
        // missing date extra becomes null, so "" and no extra are treated the same.
        searchTickets("", (binding!!.searchFaqView as SearchView).query.toString(),
            data?.getStringExtra("startDate")?.ifEmpty { null }, data?.getStringExtra("endDate")?.ifEmpty { null })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun searchTickets(statusKey: String?, search: String, startDate: String? = null, endDate: String? = null) {
            val callback = SupportConfig.faqHandler
            if (callback != null) {
                val activity = (callback as FaqHandlerImpl).host
                val faqViewModel = activity.faqViewModel
                // A loading event is sent to the view model's liveData before the request starts.
                faqViewModel.liveData.i(SingleUseEvent(ApiLoading()))
                val dis = retrofit2.a.A()
                    .fetchBSFaqTickets(statusKey, search, startDate, endDate, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(FaqResultObserver(faqViewModel, 2))
                // The subscription is added to the view model's disposables, so it is kept with
                // the model and not with this fragment.
                faqViewModel.disposables.add(dis)
                // If the host has a faqFragment, its emptyText is hidden and contentContainer
                // shown right away, without waiting for results.
                activity.faqFragment?.let { faqFragment ->
                    faqFragment.binding!!.apply {
                        (emptyText as TextView).visibility = View.GONE
                        (contentContainer as LinearLayout).visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
