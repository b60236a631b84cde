/*
 * Shows a day's transactions, with a date picker for choosing the day. onCreateView checks that
 * each required child of fragment_swap_history is present and stores them in binding.
 * onViewCreated then builds NorteVexViewModel, sets the picker's limits, requests today's range
 * (or, once, the previous day's) and observes the ViewModel's response. fetchDailySummary turns
 * each chosen day into UTC start and end timestamps before passing them to the ViewModel. Observed
 * states switch between the progress bar, the RecyclerView and the no-data layout.
 */
package com.teltedex.driver.ui.nortevex

import android.os.Bundle
import android.support.v4.media.b_2
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.nortevex.NorteVexAdapter
import app.factory.ViewModelFactory
import app.login.BackViewBinding
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.norteVexRespose.NorteVexResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.AppFlags
import com.teltedex.driver.utils.DatePickerHelper
import com.teltedex.driver.utils.ErrorState
import com.google.android.gms.internal.measurement.n4_2
import com.google.firebase.crashlytics.internal.common.f_2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NorteVexFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use in onViewCreated and its lambdas
     * goes through ?., so those steps do nothing once it is cleared.
     */
    var binding: b_2? = null
        /**
         * Stays null when there is no activity or application at onViewCreated; fetches and
         * observation are then skipped.
         */
        private var viewModel: NorteVexViewModel? = null
    var calendar: Calendar? = null
    lateinit var datePicker: DatePickerHelper
    private lateinit var viewModelFactory : NorteVexAdapter




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_swap_history, container, false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var missingId = R.id.backPress
        val backPress = n4_2.t(view, R.id.backPress) as TextView?
        if (backPress != null) {
            missingId = R.id.noDataFound
            val noDataFound = n4_2.t(view, R.id.noDataFound) as LinearLayout?
            if (noDataFound != null) {
                missingId = R.id.no_data_layout
                val noDataLayout = n4_2.t<View>(view, R.id.no_data_layout)
                if (noDataLayout != null) {
                    val noDataBinding = BackViewBinding.bind(noDataLayout)
                    missingId = R.id.progress
                    val progress = n4_2.t(view, R.id.progress) as ProgressBar?
                    if (progress != null) {
                        missingId = R.id.selectDate
                        val selectDate = n4_2.t(view, R.id.selectDate) as TextView?
                        if (selectDate != null) {
                            missingId = R.id.selectDateContainer
                            val selectDateContainer = n4_2.t(view, R.id.selectDateContainer) as LinearLayout?
                            if (selectDateContainer != null) {
                                missingId = R.id.norteVexList
                                val norteVexList = n4_2.t(view, R.id.norteVexList) as RecyclerView?
                                if (norteVexList != null) {
                                    // Reached only when all seven lookups returned non-null views;
                                    // the root is cast to LinearLayout, so a layout with a
                                    // different root type throws ClassCastException here.
                                    binding = b_2(view as LinearLayout, backPress, noDataFound, noDataBinding,
                                        progress, selectDate, selectDateContainer, norteVexList, 6)
                                    return binding!!.a()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after some lookup returned null, and missingId then names that view. For
        // example, a null from the selectDate lookup leaves missingId at R.id.selectDate, and the
        // exception reports that resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository = AppRepository()
        // The factory hands the Application and a fresh AppRepository to the ViewModel; if
        // activity or application is null, both the factory and viewModel stay null.
        val viewModelFactory: ViewModelProvider.Factory? = activity?.application?.let { app ->
            ViewModelFactory(app, repository)
        }
        viewModel = viewModelFactory?.let {
            ViewModelProvider(
                this@NorteVexFragment,  it
            ).get(NorteVexViewModel::class.java)
        }
        datePicker = DatePickerHelper(activity)
        // Fixed earliest selectable day; the upper bound is set from the current time a few lines
        // below.
        datePicker.dialog.datePicker.minDate = 1596240000000L
        (binding?.i as RecyclerView?)?.apply {
            layoutManager = LinearLayoutManager(activity)
        }
        (binding?.i as RecyclerView?)?.setHasFixedSize(true)
        val calender = Calendar.getInstance()
        datePicker.setMaxDate(calender.timeInMillis)
            // One-shot switch: when set, the first fetch uses the day before and the flag is
            // reset, so later visits start at today. 24*60*60*1000 = 86,400,000 ms is subtracted,
            // so 00:30 becomes 00:30 of the previous day.
            if(AppFlags.showPreviousDay){
                val previousDayTimestamp = calender.timeInMillis - (24 * 60 * 60 * 1000)
                calender.time = Date(previousDayTimestamp)
                AppFlags.showPreviousDay=false
            }
            // sdf builds the day part of the query strings, and sdfLabel the dd-MM-yyyy text shown
            // to the user.
            val sdf = SimpleDateFormat("yyyy-MM-dd",Locale.US)
            val sdfLabel = SimpleDateFormat("dd-MM-yyyy",Locale.US)
            (binding?.g as TextView?)?.text = sdfLabel.format(calender.time)
        // Covers the whole chosen day in local time: day D becomes "D 00:00:00" and "D 23:59:59".
        fetchDailySummary("${sdf.format(calender.time)} 00:00:00","${sdf.format(calender.time)} 23:59:59")
            (binding?.e as BackViewBinding?)?.backView?.text="वापस जाएँ"
            (binding?.h as LinearLayout?)?.let { selectDateContainer ->
                f_2.L(selectDateContainer) {
                    // Each picked date re-runs the same whole-day fetch and updates the label; the
                    // result arrives through the observer below, not here.
                    datePicker.show {
                        fetchDailySummary(
                            "${sdf.format(it)} 00:00:00",
                            "${sdf.format(it)} 23:59:59"
                        )
                        (binding?.g as TextView?)?.text = sdfLabel.format(it)
                    }
                }
            }
            (binding?.c as TextView?)?.let { backPress ->
                f_2.L(backPress) {
                    findNavController().popBackStack()
                }
            }

            (binding?.e as BackViewBinding?)?.backView?.let { backView ->
                f_2.L(backView) {
                    findNavController().popBackStack()
                }
            }




            // Bound to viewLifecycleOwner, so the observer goes away with the view and is added
            // again on the next onViewCreated.
            viewModel?.response?.observe(viewLifecycleOwner){
                // A state that matches none of the branches, including a null from
                // getContentIfNotHandled, is ignored.
                when (val uiState = it.getContentIfNotHandled()) {
                    is ApiLoading<*> -> {
                        Log.i("status", "api_loading")
                    }
                    is ApiSuccess<*> -> {
                        // The cast relies on the ViewModel wrapping only a NorteVexResponse in
                        // ApiSuccess.
                        val list = uiState.data as NorteVexResponse
                        showList()
                        Log.i("status", "api_result+${uiState.data}")
                        // An empty transactions list shows the no-data layout and sets no adapter,
                        // overriding what showList just made visible.
                        if(list.data.transactions.size>0){
                            (binding?.i as RecyclerView?)?.also {
                                it.adapter=NorteVexAdapter(list.data.transactions)
                            }
                            (binding?.f as ProgressBar?)?.visibility =View.GONE
                            (binding?.i as RecyclerView?)?.visibility =View.VISIBLE
                            (binding?.d as LinearLayout?)?.visibility=View.GONE
                        }else{
                            (binding?.f as ProgressBar?)?.visibility =View.GONE
                            (binding?.i as RecyclerView?)?.visibility =View.GONE
                            (binding?.d as LinearLayout?)?.visibility=View.VISIBLE
                        }
                    }
                    is ErrorState<*> -> {
                        // An error ends with the same views as an empty result: progress bar and
                        // list hidden, no-data layout shown.
                        showList()
                        (binding?.f as ProgressBar?)?.visibility =View.GONE
                        (binding?.i as RecyclerView?)?.visibility =View.GONE
                        (binding?.d as LinearLayout?)?.visibility=View.VISIBLE
                    }
                }
            }
        }


    /**
     * Expects strings in the form built in onViewCreated and parses them in the device's default
     * time zone. With the device at UTC+05:30, "D 00:00:00" becomes 18:30:00.000Z on the previous
     * day, and "D 23:59:59" becomes 18:29:59.000Z on D.
     */
    fun fetchDailySummary(startDate: String, endDate: String){
        // A string that does not match makes parse throw ParseException, which nothing here
        // catches.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
        val e = format.parse(startDate)
        val f = format.parse(endDate)



        val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val format1 = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US)
        // Both ends are written in UTC, so the literal Z in the pattern matches the real offset.
        format1.timeZone = TimeZone.getTimeZone("UTC")
        val start = format1.format(e)
        val end = format1.format(f)
        viewModel?.fetchDailySummeryResponse(start,end)
    }

     /**
      * The observer calls this before deciding whether the list or the no-data layout stays
      * visible.
      */
     fun showList(){
         (binding?.f as ProgressBar?)?.visibility = View.GONE
         (binding?.i as RecyclerView?)?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, so later ?. accesses on binding do nothing.
        binding = null
    }




}
