/*
 * Shows a bottom sheet for choosing a start and end date. onCreateView looks up every required
 * view, bundles them into a ScreenLayoutBinding and fails loudly if any view is absent.
 * onViewCreated pre-fills both fields from fromValue and toValue, parses them into fromCalendar
 * and toCalendar, wires the click listeners and sets up the list grid. showDatePicker then opens a
 * DatePickerHelper aimed at one of those calendars. For an end pick, the earliest selectable day
 * is the current start. The file ends with extension properties that give the binding's numbered
 * slots the names this sheet uses.
 */
package com.teltedex.driver.ui.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.teltedex.driver.utils.DatePickerHelper
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.login.ScreenLayoutBinding
import ia.f_2
import ia.g
import ia.J
import listeners.CitySelectListener
import listeners.DateFilterClickListener
import listeners.DriverLeadSubmitListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CustomDateFilterSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView only after every required view is found. Every later method reads
     * views through it, so none may run before the view exists.
     */
    lateinit var binding: ScreenLayoutBinding
    lateinit var datePicker: DatePickerHelper
    /**
     * fromCalendar and toCalendar stay null until onViewCreated parses a non-empty fromValue or
     * toValue, or until the first showDatePicker call fills them with the current time.
     */
    var fromCalendar : Calendar? = null
    var toCalendar : Calendar? = null
    /**
     * Refers to the same Calendar object as fromCalendar or toCalendar, not a copy. It stays null
     * until the first showDatePicker call, and that method checks for null to detect its first
     * run.
     */
    var selectedCalendar : Calendar? = null
    /**
     * fromValue, toValue and dateType are lateinit, so the creator must assign them before the
     * view is created. Otherwise onViewCreated or setupDateList throws
     * UninitializedPropertyAccessException. An empty fromValue or toValue leaves that field blank.
     */
    lateinit var fromValue : String
    lateinit var toValue : String
    lateinit var dateType : String



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.bottom_date_filter, container, false)
        // missingId is set to each view's ID just before that view is looked up. When a lookup
        // yields null, the chain falls through to the throw below with missingId naming exactly
        // that view. For example, a layout without dateList ends with missingId = R.id.dateList.
        var missingId = R.id.bottomContainer
        val bottomContainer: LinearLayout? = n4_2.t(view, R.id.bottomContainer)
        if (bottomContainer != null) {
            missingId = R.id.btnCancelView
            val btnCancelView: TextView? = n4_2.t(view, R.id.btnCancelView)
            if (btnCancelView != null) {
                missingId = R.id.btnNext
                val btnNext: MaterialButton? = n4_2.t(view, R.id.btnNext)
                if (btnNext != null) {
                    missingId = R.id.customDateView
                    val customDateView: LinearLayout? = n4_2.t(view, R.id.customDateView)
                    if (customDateView != null) {
                        missingId = R.id.dateList
                        val dateList: RecyclerView? = n4_2.t(view, R.id.dateList)
                        if (dateList != null) {
                            missingId = R.id.dateTxt
                            val dateTxt: TextView? = n4_2.t(view, R.id.dateTxt)
                            if (dateTxt != null) {
                                missingId = R.id.endDateEdt
                                val endDateEdt: TextInputEditText? = n4_2.t(view, R.id.endDateEdt)
                                if (endDateEdt != null) {
                                    missingId = R.id.endDateInput
                                    val endDateInput: TextInputLayout? = n4_2.t(view, R.id.endDateInput)
                                    if (endDateInput != null) {
                                        missingId = R.id.resetAllTxt
                                        val resetAllTxt: TextView? = n4_2.t(view, R.id.resetAllTxt)
                                        if (resetAllTxt != null) {
                                            missingId = R.id.startDateEdt
                                            val startDateEdt: TextInputEditText? =
                                                n4_2.t(view, R.id.startDateEdt)
                                            if (startDateEdt != null) {
                                                missingId = R.id.startDateInput
                                                val startDateInput: TextInputLayout? =
                                                    n4_2.t(view, R.id.startDateInput)
                                                if (startDateInput != null) {
                                                    // The inflated root must itself be a LinearLayout,
                                                    // or this cast throws ClassCastException.
                                                    binding = ScreenLayoutBinding(view as LinearLayout,
                                                        bottomContainer, btnCancelView, btnNext, customDateView,
                                                        dateList, dateTxt, endDateEdt, endDateInput, resetAllTxt,
                                                        startDateEdt, startDateInput, 2)
                                                    return binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so a missing dateList gives a
        // message ending in id/dateList.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext throws IllegalStateException if the sheet is not attached, so the dialog
        // can only be built while it is.
        val dialog = f_2(requireContext(), theme)
        dialog.g().J(3)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Values must follow the yyyy-MM-dd pattern. A parsed value sets the calendar to midnight,
        // local time, of that day. Text that does not parse from its start throws ParseException.
        if(fromValue.isNotEmpty())
        {
            binding.startDateEdt.setText(fromValue)
            fromCalendar = Calendar.getInstance()
            fromCalendar?.time =  SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(fromValue)
        }
        if(toValue.isNotEmpty())
        {
            binding.endDateEdt.setText(toValue)
            toCalendar = Calendar.getInstance()
            toCalendar?.time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(toValue)
        }
        // Each DateFilterClickListener gets this sheet and its own code from 0 to 4, and the code
        // is all that tells those instances apart. The submit button's DriverLeadSubmitListener
        // gets 0, while the driver-type, rating and sort sheets pass 1, 2 and 3.
        binding.apply {

            (third as TextView).setOnClickListener(
                DateFilterClickListener(this@CustomDateFilterSheet, 0))

            btnNext.setOnClickListener(DriverLeadSubmitListener(0))

            resetAllTxt.setOnClickListener(
                DateFilterClickListener(this@CustomDateFilterSheet, 1))

            startDateEdt.setOnClickListener(
                DateFilterClickListener(this@CustomDateFilterSheet, 2))

            endDateEdt.setOnClickListener(
                DateFilterClickListener(this@CustomDateFilterSheet, 3))

            resetAllTxt.setOnClickListener(
                DateFilterClickListener(this@CustomDateFilterSheet, 4))


        }
        // Runs after the listeners are wired and reads dateType, so dateType must be set as well.
        setupDateList()
    }

    /**
     * isStartDate picks the calendar the picker works on: true aims selectedCalendar at
     * fromCalendar, and false aims it at toCalendar.
     */
    fun showDatePicker(isStartDate : Boolean){
        // Before the first pick, a calendar with no value is set to now. Values parsed
        // in onViewCreated are kept.
        if(selectedCalendar == null){
            toCalendar = toCalendar ?: Calendar.getInstance()
            fromCalendar = fromCalendar ?: Calendar.getInstance()
        }
       // Start picks get a fixed lower bound. End picks cannot go before the current start, so
       // every day earlier than fromCalendar is out of range in the end picker.
       if(isStartDate){
           selectedCalendar = fromCalendar
           datePicker = DatePickerHelper(activity)
           // earliest selectable date: 1 August 2020, 00:00 UTC
           datePicker.dialog.datePicker.setMinDate(1596240000000L)
       }else{
           fromCalendar!!.time.toString()
           selectedCalendar = toCalendar
           datePicker = DatePickerHelper(activity)
           // This !! relies on fromCalendar being non-null, which onViewCreated or the first-call
           // block above ensure before any end pick.
           val calendar  = fromCalendar!!.timeInMillis
           datePicker.dialog.datePicker.setMinDate(calendar)
       }
        datePicker.show(Date().time)
        // Calendar.MONTH is zero-based, so a calendar in March yields 2, and that value is passed
        // on unchanged. If selectedCalendar were null, all three values would be null and no date
        // would be set.
        val dateOfMonth = selectedCalendar?.get(Calendar.DAY_OF_MONTH)
        val month = selectedCalendar?.get(Calendar.MONTH)
        val year = selectedCalendar?.get(Calendar.YEAR)

        dateOfMonth?.let { dayOfMonth ->
            if (month != null)
            {
                if (year != null)
                {
                    // CitySelectListener receives the sheet and isStartDate, so the flag that
                    // chose the calendar travels with the picker's callback.
                    datePicker.setDate(dayOfMonth,month , year,CitySelectListener(this, isStartDate))
                }
            }
        }
    }

    fun setupDateList() {
        // Two columns. setHasFixedSize(true) lets the RecyclerView skip re-measuring itself when
        // its items change.
        binding.dateList.layoutManager = GridLayoutManager(context, 2)
        binding.dateList.setHasFixedSize(true)
        var list = ArrayList<String>()
        list.add(dateType)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}

// The date sheet's views in ScreenLayoutBinding's slots (type 2), by the names this sheet uses.
internal val ScreenLayoutBinding.btnNext get() = fourth as MaterialButton
/**
 * Each getter casts on every access, so a slot holding another view type throws ClassCastException
 * when that property is read, not when the binding is built.
 */
internal val ScreenLayoutBinding.dateList get() = sixth as RecyclerView
internal val ScreenLayoutBinding.endDateEdt get() = eighth as TextInputEditText
internal val ScreenLayoutBinding.resetAllTxt get() = tenth as TextView
internal val ScreenLayoutBinding.startDateEdt get() = eleventh as TextInputEditText
