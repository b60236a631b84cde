/*
 * Shows the driver's swap list for a date range along with station status, and opens the scanning
 * bottom sheet. onViewCreated gets SwapStationViewModel through the app factory and registers four
 * LiveData observers, each passing its emissions to SwapStationStateObserver with a code from 0 to
 * 3. It then builds date strings for today and the next day and fetches station driver status and
 * swaps. Pull-to-refresh and onResume fetch again through the same view model, and stationMode
 * decides which scan mode showBottomSheet hands to the sheet.
 */
package com.teltedex.driver.ui.swapstation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltedex.driver.R
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers
import com.teltedex.driver.utils.ConfirmDialog
import com.teltedex.driver.utils.DatePickerHelper
import com.google.android.gms.internal.measurement.i4_2
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentSwapStationBinding
import dialogs.ReferralDialogAction
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import app.factory.ViewModelFactory

class SwapStationFragment : Fragment() {

    var binding: FragmentSwapStationBinding? = null
    @JvmField var viewModel: SwapStationViewModel? = null
    /**
     * Starts true; a station reported online by the station status switches it to battery scans.
     */
    @JvmField var stationMode = true
    /**
     * Range bounds in yyyy-MM-dd form, set in onViewCreated to today and the following day.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Always empty, and every fetchDriverSwaps call here passes it unchanged.
     */
    val driverId = ""
    @JvmField var stationId = ""
    var mainContainer = 0
    var swapCount = 0
    /**
     * After onViewCreated it is left on today's date, because that method steps it one day forward
     * and then back again.
     */
    var calendar: Calendar? = null
    lateinit var datePicker: DatePickerHelper
    /**
     * Replaced by a new sheet on every showBottomSheet call.
     */
    lateinit var fragment: CustomBottomSheetDialogFragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentSwapStationBinding.bind(inflater.inflate(R.layout.fragment_swap_station, container, false))
        binding = newBinding
        return newBinding.root
    }

    override fun onResume() {
        super.onResume()
        val preferences = i4_2.d
        // The flag is cleared before the dialog is shown, so each time it is set it produces
        // exactly one dialog and one refetch.
        if (preferences.getBoolean("station_swap", false)) {
            LedgerScreenHelpers.putPreference(i4_2.d, "station_swap", false)
            ConfirmDialog(requireActivity(), "Swap initiated", ReferralDialogAction(2)
            ).show()
            viewModel?.fetchDriverSwaps(driverId, startDate, endDate)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository = AppRepository()
        // With no attached activity the factory is null and viewModel stays null, so every
        // viewModel?. call below does nothing.
        val factory = activity?.application?.let { ViewModelFactory(it, repository) }
        viewModel = if (factory != null) {
            val provider = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
            val modelClass = SwapStationViewModel::class
            val className = requireNotNull(modelClass.qualifiedName) {
                "Local and anonymous classes can not be ViewModels"
            }
            // The key is built the same way as the androidx default key, so this returns the same
            // instance that a plain get for this class on this store would return.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java) as SwapStationViewModel
        } else {
            null
        }
        val viewBinding = binding!!
        viewBinding.actionButton.setOnClickListener(SwapStationClickListener(this, 0))
        // Throws IllegalStateException here if the fragment is not attached to an activity.
        requireActivity()
        viewBinding.secondary.layoutManager = LinearLayoutManager(requireActivity())
        // Pull-to-refresh hides the progress views, clears the refreshing state and refetches.
        viewBinding.status.setOnRefreshListener {
            hideProgress()
            viewBinding.status.isRefreshing = false
            viewModel?.fetchDriverSwaps(driverId, startDate, endDate)
        }
        // The observers are registered only after viewModel is assigned, since each one reaches it
        // through viewModel?. They are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        swapFetchSuccess()
        getSwapTransactionSync()
        stationFetchSuccess()
        stationDriverStatusSync()
        this.calendar = Calendar.getInstance()
        datePicker = DatePickerHelper(requireActivity())
        // The earliest selectable day is fixed, and the picker then opens on the calendar's
        // current time.
        datePicker.datePickerDialog.datePicker.minDate = 1596240000000L
        datePicker.setDate(calendar!!.timeInMillis)
        val day = calendar!![Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, hence the +1 here and the -1 when indexing shortMonths.
        val month = calendar!![Calendar.MONTH] + 1
        val shortMonths = DateFormatSymbols(Locale.getDefault()).shortMonths
        viewBinding.label.text = "$day ${shortMonths[month - 1]}"
        // Month and day are zero-padded. Month 3, day 5 give "-03-05".
        val monthText = if (month < 10) "0$month" else month.toString()
        startDate = StringBuilder().append(calendar!![Calendar.YEAR]).append("-").append(
            monthText
        ).append("-").append(if (day < 10) "0$day" else day.toString()).toString()
        // Stepping by a day lets Calendar handle month and year ends. For example, month 12, day
        // 31 becomes month 1, day 1 of the next year, which gives "-01-01".
        calendar!!.add(Calendar.DAY_OF_MONTH, 1)
        endDate = StringBuilder().append(calendar!![Calendar.YEAR]).append("-").append(
            if (calendar!![Calendar.MONTH] + 1 < 10) "0" + (calendar!![Calendar.MONTH] + 1) else (calendar!![Calendar.MONTH] + 1).toString()
        ).append("-").append(
            if (calendar!![Calendar.DAY_OF_MONTH] < 10) "0" + calendar!![Calendar.DAY_OF_MONTH] else calendar!![Calendar.DAY_OF_MONTH].toString()
        ).toString()
        // Stepping back returns the calendar to today.
        calendar!!.add(Calendar.DAY_OF_MONTH, -1)
        // A picked day becomes the swap list's range and refetches it (DateAndScanCallbacks).
        viewBinding.header.setOnClickListener(SwapStationClickListener(this, 1))
        viewBinding.detail.setOnClickListener(SwapStationClickListener(this, 2))
        viewModel?.fetchStationDriverStatus()
        // Both fetches run after the observers are in place, so their results reach
        // SwapStationStateObserver.
        viewModel?.fetchDriverSwaps(driverId, startDate, endDate)
    }

    private fun getSwapTransactionSync() {
        // Each emission goes to SwapStationStateObserver, which drives the progress views, list and sheets.
        viewModel?.swapTransactionStateView?.observe(viewLifecycleOwner) {
            try {
                // Exceptions from the handler are printed and dropped, so a failing emission does
                // not crash the screen.
                SwapStationStateObserver(this, 0)(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun stationFetchSuccess() {
        viewModel?.stationStatusStateView?.observe(viewLifecycleOwner) {
            try {
                SwapStationStateObserver(this, 3)(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun swapFetchSuccess() {
        viewModel?.driverSwapsStateView?.observe(viewLifecycleOwner) {
            try {
                SwapStationStateObserver(this, 1)(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun stationDriverStatusSync() {
        // Unlike the other three observers, this one has no try/catch, so exceptions from handler
        // code 2 propagate.
        viewModel?.stationDriverStatusStateView?.observe(viewLifecycleOwner) { isStation ->
            SwapStationStateObserver(this, 2)(isStation)
        }
    }

    fun showBottomSheet() {
        // stationMode is copied into the sheet at this moment, so the sheet does not see later
        // changes to it.
        fragment = CustomBottomSheetDialogFragment.newInstance(
            stationMode, SwapStationActionListener(this)
        )
        if (!fragment.isAdded)
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    fun hideProgress() {
        try {
            // binding is null after onDestroyView, so a late call fails at binding!! and is caught
            // here, leaving the views untouched.
            val viewBinding = binding!!
            viewBinding.icon.visibility = View.GONE
            viewBinding.footer.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The reverse of hideProgress: the icon is shown and the footer is removed.
     */
    fun showProgress() {
        try {
            val viewBinding = binding!!
            viewBinding.icon.visibility = View.VISIBLE
            viewBinding.footer.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views, and the observers bound to viewLifecycleOwner
        // stop at the same point.
        binding = null
    }
}
