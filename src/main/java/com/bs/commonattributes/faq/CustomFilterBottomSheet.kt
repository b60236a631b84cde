/*
 * Shows a bottom sheet where the user picks a start and an end date and, on submit, hands both
 * back to the target fragment. onViewCreated fills the date fields and calendars from fromValue
 * and toValue, then gives each field and button a FilterClickListener whose index picks its
 * action. A date tap goes through showDatePicker, and its FilterDatePickerListener writes the
 * chosen day into fromCalendar or toCalendar, clearing it again if a check fails. Every alert is
 * shown over the companion's sActivity, which onViewCreated sets and onDestroyView clears only
 * when it still holds this sheet's activity.
 */
package com.bs.commonattributes.faq

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.teltedex.driver.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.reflect.w_2
import databinding.BottomSheetTicketFilterViewBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CustomFilterBottomSheet : BottomSheetDialogFragment() {

    /**
     * Date text in yyyy-MM-dd form, set before the sheet is shown. When it is not empty,
     * onViewCreated copies it into the start field and parses it into fromCalendar; toValue feeds
     * the end field and toCalendar the same way.
     */
    internal var fromValue: String = ""
    internal var toValue: String = ""
    /**
     * Set in onCreateView and nulled in onDestroyView, so the date listener reaches it only
     * through safe calls.
     */
    var binding : BottomSheetTicketFilterViewBinding? = null
    /**
     * Built in onViewCreated, so showDatePicker must not run before the view exists.
     */
    lateinit var datePicker: w_2
    private var selectedCalendar: Calendar? = null
    /** The calendar being picked, under the name the date listener reads it by. */
    val mSelectedCalendar: Calendar? get() = selectedCalendar
    /** Told of the submit and reset taps that FilterClickListener handles, when one is assigned. */
    var itemClickListener: View.OnClickListener? = null
    /**
     * A null calendar means no date is chosen on that side, and the range checks and
     * checkDateFilter rely on this.
     */
    private var fromCalendar: Calendar? = null
    private var toCalendar: Calendar? = null
    private var filters : ArrayList<String> = ArrayList()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        // The expanded state is set on the dialog before it is returned, so the sheet opens at
        // full height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED // Open fully expanded
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetTicketFilterViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in the companion so the nested date listener can show alerts without holding the
        // activity itself.
        sActivity = requireActivity()
        if(getFromValue().isNotEmpty()){
            binding!!.startDateEdt.setText(getFromValue())
            fromCalendar = Calendar.getInstance()
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // SimpleDateFormat.parse throws ParseException when the text does not match
            // yyyy-MM-dd.
            fromCalendar?.time = inputFormat.parse(getFromValue())
        }
        if(getToValue().isNotEmpty()){
            binding!!.endDateEdt.setText(getToValue())
            toCalendar = Calendar.getInstance()
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            toCalendar?.time = inputFormat.parse(getToValue())
        }

        // One instance serves both date fields; showDatePicker re-bounds it, re-seeds it and swaps
        // its listener on every tap.
        datePicker = w_2(activity)
        // The index decides what a tap does: 0 start date, 1 end date, 2 issue type, 3 status, 4
        // submit, 5 reset.
        binding!!.startDateEdt.setOnClickListener(FilterClickListener(this,0))
        binding!!.endDateEdt.setOnClickListener(FilterClickListener(this,1))
        binding!!.issueTypeEdt.setOnClickListener(FilterClickListener(this,2))
        binding!!.issueTypeEdt.setText("All")
        binding!!.statusEdt.setOnClickListener(FilterClickListener(this,3))
        binding!!.statusEdt.setText("All")
        binding!!.btnSubmit.setOnClickListener(FilterClickListener(this,4))
        binding!!.btnReset.setOnClickListener(FilterClickListener(this,5))
    }

    /**
     * Opens the picker on the side's current calendar, or on today when that side is unset. For
     * example, with no start date chosen, tapping the start field opens the picker on today,
     * limited to days from the fixed minimum up to now.
     */
    fun showDatePicker(isFromDate: Boolean) {
        selectedCalendar = (if (isFromDate) {
            fromCalendar
        } else {
            toCalendar
        }) ?: Calendar.getInstance()
        // Earliest selectable date: 1 Aug 2020 (UTC)
        (datePicker.b as DatePickerDialog).getDatePicker()
            .setMinDate(1596240000000L)
        // The upper bound is the moment of this call, so the picker offers no future day.
        val todayMillis = Date().time
        (datePicker.b as DatePickerDialog).getDatePicker().setMaxDate(todayMillis)
        val day = selectedCalendar?.get(Calendar.DAY_OF_MONTH)
        val month = selectedCalendar?.get(Calendar.MONTH)
        val year = selectedCalendar?.get(Calendar.YEAR)
        // The elvis above keeps selectedCalendar non-null, so this check passes and the picker
        // opens.
        if (day != null && month != null && year != null) {
            // A new listener is installed on each tap, so the side it writes to matches the field
            // that was tapped.
            datePicker.c = FilterDatePickerListener(this, isFromDate)
            (datePicker.b as DatePickerDialog).getDatePicker().init(year, month, day, null)
            (datePicker.b as DatePickerDialog).show()
        }
    }
    fun getToValue(): String {
        return toValue
    }

    fun getFromValue(): String {
        return fromValue
    }

    /** A message dialog with an OK button over activity. */
    fun alertDialog(activity: AppCompatActivity, message: String): AlertDialog? =
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).create()

    companion object {

        // Sent as the request code when the submit result is passed to the target fragment.
        const val DEFAULT_REQUEST_CODE = 0

        /** The activity the sheet was last shown over; the date checks show their alerts on it. */
        var sActivity: Activity? = null

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The identity check keeps a sheet shown later over another activity from losing its alert
        // host.
        if (sActivity === activity) sActivity = null
        binding = null
    }

    /**
     * The fragment passed in must be a CustomFilterBottomSheet; any other type makes the cast in
     * init throw ClassCastException.
     */
    class FilterDatePickerListener(dialog: BottomSheetDialogFragment, isFromDate: Boolean) :
        DatePickerDialog.OnDateSetListener {
        private var isFromDate: Boolean = false
        private var dialog: CustomFilterBottomSheet? = null

        init {
            this.dialog = dialog as CustomFilterBottomSheet
            this.isFromDate = isFromDate
        }

        override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val tempCal = Calendar.getInstance()
            val startDate = Date()
            tempCal.time = startDate
            // Calendar.set(year, month, day, 0, 0, 0) sets the chosen day at midnight. The month
            // is zero-based, as DatePicker reports it, and the milliseconds stay those of the
            // current time.
            tempCal[year, month, day, 0, 0] = 0
            updateDateInView(tempCal, dateFormat)
        }

        /**
         * Stores the day and shows it first, then runs the checks; a failing check clears both the
         * field and the calendar. Picking today passes the today check, because its midnight is
         * earlier than the current time.
         */
        private fun updateDateInView(tempCal: Calendar, dateFormat: SimpleDateFormat) {
            if (isFromDate) {
                dialog?.fromCalendar = tempCal
                dialog?.binding?.startDateEdt?.setText(dateFormat.format(tempCal.time))
                if (tempCal.timeInMillis > System.currentTimeMillis()) {
                    dialog?.alertDialog(
                        sActivity as AppCompatActivity,
                        "Start date must be less than or equal to today's date"
                    )?.show()
                    dialog?.binding?.startDateEdt?.setText("")
                    dialog?.fromCalendar = null
                }

                // Calendar.after returns false for a null argument, so with no end date chosen
                // only the today check applies to a start date.
                if (tempCal.after(dialog?.toCalendar)) {
                    dialog?.alertDialog(
                        sActivity as AppCompatActivity,
                        "Start date must be less than or equal to end date"
                    )?.show()
                    dialog?.binding?.startDateEdt?.setText("")
                    dialog?.fromCalendar = null
                }

            } else {
                dialog?.toCalendar = tempCal
                val dateStr = dateFormat.format(tempCal.time)
                dialog?.binding?.endDateEdt?.setText(dateStr)

                // Likewise, before(null) is false, so an end date with no start date skips this
                // check.
                if (tempCal.before(dialog?.fromCalendar)) {
                    dialog?.alertDialog(
                        sActivity as AppCompatActivity,
                        "End date must be greater than or equal to start date"
                    )?.show()
                    dialog?.binding?.endDateEdt?.setText("")
                    dialog?.toCalendar = null
                }

                if (tempCal.timeInMillis > System.currentTimeMillis()) {
                    dialog?.alertDialog(
                        sActivity as AppCompatActivity,
                        "End date must be less than or equal to today's date"
                    )?.show()
                    dialog?.binding?.endDateEdt?.setText("")
                    dialog?.toCalendar = null
                }
            }
        }
    }

    /**
     * Indices 0 and 1 open the picker; indices 2 to 5 are passed on to onActionClick as action ids
     * 0 to 3, only when a view is given.
     */
    class FilterClickListener(private val filterBottomSheet: CustomFilterBottomSheet, private val parent: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (parent){
                0 -> filterBottomSheet.showDatePicker(true)
                1 -> filterBottomSheet.showDatePicker(false)
                2 -> v?.let { filterBottomSheet.onActionClick(filterBottomSheet, 0) }
                3 -> v?.let { filterBottomSheet.onActionClick(filterBottomSheet, 1) }
                4 -> v?.let { filterBottomSheet.onActionClick(filterBottomSheet, 2) }
                5 -> v?.let { filterBottomSheet.onActionClick(filterBottomSheet, 3) }
            }
        }

    }

    private fun onActionClick(filterBottomSheet: CustomFilterBottomSheet, actionId : Int) {
        when (actionId){
            0 -> {}

            1 -> {}

            2 -> {
                // Only the submit action, id 2, has work. If the check fails, the sheet stays open
                // and an alert is shown.
                val validation: Boolean = filterBottomSheet.checkDateFilter()
                if (validation) {
                    (filterBottomSheet.activity as? AppCompatActivity)?.onSupportNavigateUp()
                    // Needs a target fragment to have been set, because !! throws otherwise. The
                    // result code is RESULT_FIRST_USER, and each extra holds the field text, which
                    // is empty when that side was never chosen.
                    filterBottomSheet.targetFragment!!.onActivityResult(
                        DEFAULT_REQUEST_CODE, Activity.RESULT_FIRST_USER, Intent().also {
                            it.putExtra("startDate", filterBottomSheet.binding!!.startDateEdt.text.toString())
                            it.putExtra("endDate", filterBottomSheet.binding!!.endDateEdt.text.toString())
                        })
                    filterBottomSheet.dismiss()
                }
            }

            3 -> {}
        }
    }

    /**
     * Only an end date without a start date is rejected; a start date alone, or no dates at all,
     * passes.
     */
    private fun checkDateFilter(): Boolean {
        if (fromCalendar == null && toCalendar != null) {
            alertDialog(sActivity as AppCompatActivity, "Please select start date")?.show()
            return false
        }

        return true
    }
}
