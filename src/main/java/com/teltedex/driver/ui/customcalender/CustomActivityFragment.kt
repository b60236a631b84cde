/*
 * Builds the monthly driver activity screen: onCreateView inflates the layout, checks that six
 * child views are present and wraps them in _binding, and onViewCreated then gets
 * DriverActivityViewModel, attaches the calendar page listeners and the back-view click listener,
 * and observes the view model's responseData. Each month request goes through
 * fetchMonthlyActivity, which turns a Calendar into start and end strings for its month and passes
 * them to the view model. _binding is shared by all of these and is set only between onCreateView
 * and onDestroyView, so binding must not be read outside that window.
 */
package com.teltedex.driver.ui.customcalender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.x3_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import com.applandeo.materialcalendarview.CalendarView
import com.teltedex.driver.R
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.google.android.gms.internal.measurement.n4_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CustomActivityFragment : Fragment() {

    companion object {
        /**
         * Passed to the forward-page and click listeners; the previous-page listener gets 1, so
         * the two CustomCalendarDispatcher instances differ only by this number.
         */
        const val DEFAULT_INDEX = 0
    }

    private var _binding: x3_2? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!
    /**
     * Stays null if the fragment has no activity in onViewCreated, and then every later fetch
     * through viewModel?. does nothing.
     */
    private var viewModel: DriverActivityViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.custom_activity_fragment, container, false)
        // Each required child view is looked up in turn; the first missing one is reported by its ID
        var missingId = R.id.backPress
        val backPress = n4_2.t(view, R.id.backPress) as TextView?
        if (backPress != null) {
            missingId = R.id.calendarView
            val calendarView = n4_2.t(view, R.id.calendarView) as CalendarView?
            if (calendarView != null) {
                missingId = R.id.leaveCount
                val leaveCount = n4_2.t(view, R.id.leaveCount) as TextView?
                if (leaveCount != null) {
                    missingId = R.id.mainContainer
                    val mainContainer = n4_2.t(view, R.id.mainContainer) as LinearLayout?
                    if (mainContainer != null) {
                        missingId = R.id.progress
                        val progress = n4_2.t(view, R.id.progress) as ProgressBar?
                        if (progress != null) {
                            missingId = R.id.swapCountIcon
                            val swapCountIcon = n4_2.t(view, R.id.swapCountIcon) as RelativeLayout?
                            if (swapCountIcon != null) {
                                // Reached only when all six lookups returned non-null; the
                                // inflated root is cast to LinearLayout, so a layout with another
                                // root type fails here with ClassCastException.
                                _binding = x3_2(
                                    view as LinearLayout,
                                    calendarView,
                                    backPress,
                                    leaveCount,
                                    mainContainer,
                                    progress,
                                    swapCountIcon,
                                    3
                                )
                                return binding.n()
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId then holds the first absent ID, for
        // example R.id.leaveCount when backPress and calendarView were found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository = AppRepository()
        viewModel = activity?.let {
            activity?.application?.let { application -> ViewModelFactory(application, repository) }
        }?.let { factory -> ViewModelProvider(this, factory)[DriverActivityViewModel::class] }
        (binding.d as CalendarView).setOnForwardPageChangeListener(
            CustomCalendarDispatcher(
                binding,
                this,
                DEFAULT_INDEX
            )
        )
        (binding.b as TextView).setOnClickListener(
            ViewClickDispatcher(
                this,
                DEFAULT_INDEX
            )
        )
        (binding.d as CalendarView).setOnPreviousPageChangeListener(
            CustomCalendarDispatcher(
                binding,
                this,
                1
            )
        )

        // Observing with viewLifecycleOwner stops delivery after onDestroyView; each value goes to
        // a new UiCallback(this, 2).
        viewModel?.responseData?.observe(viewLifecycleOwner) { UiCallback(this, 2)(it) }

        // The first request covers the month that contains the current instant, taken in UTC.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        fetchMonthlyActivity(calendar)
    }

    /**
     * Mutates the given Calendar: on return it sits at the last millisecond of its month, so a
     * caller reusing it must not expect its original day or time.
     */
    fun fetchMonthlyActivity(calendar: Calendar) {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        // Start date (first day of month)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startDateString = sdf.format(calendar.time)

        // End date (last day of month)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        // In a 30-day month the day goes from 1 at 00:00:00.000 to 30 at 23:59:59.999, so the
        // range covers the whole month inclusively.
        val endDateString = sdf.format(calendar.time)

        viewModel?.fetchDriverActivityResponse(startDateString, endDateString)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading binding after this throws, since the getter asserts non-null.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
