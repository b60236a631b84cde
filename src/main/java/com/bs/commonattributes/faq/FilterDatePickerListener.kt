/*
 * Turns a picked date into zero-padded year-month-day text, writes the date into the filter
 * sheet's calendar and into one of its two date fields, and stores the text on the sheet. Whether
 * it fills the from field or the to field is fixed by isFromDate at construction.
 */
package com.bs.commonattributes.faq

import app.datepicker.OnDateSelectedListener
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

/**
 * Listener for date picker dialog selection in CustomFilterBottomSheet.
 */
class FilterDatePickerListener(
    private val bottomSheet: CustomFilterBottomSheet,
    private val isFromDate: Boolean
) : OnDateSelectedListener {

    override fun onDateSet(dayOfMonth: Int, month: Int, year: Int) {
        val day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
        // The month arrives zero-based, as it goes straight into Calendar.MONTH, so it is shifted
        // only for the text; for example, (5, 2, year) becomes day "05" and month "03".
        val m = month + 1
        val mon = if (m < 10) "0$m" else m.toString()
        bottomSheet.mSelectedCalendar!!.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }

        if (isFromDate) {
            // The field shows the bare date, and the time suffix is added only after setText, so
            // the stored value is longer than the text on screen.
            bottomSheet.fromValue = "$year-$mon-$day"
            (bottomSheet.binding!!.labelText as TextInputEditText).setText(bottomSheet.fromValue)
            bottomSheet.fromValue = "${bottomSheet.fromValue} 00:00:00"
        } else {
            bottomSheet.toValue = "$year-$mon-$day"
            (bottomSheet.binding!!.inputField as TextInputEditText).setText(bottomSheet.toValue)
            bottomSheet.toValue = "${bottomSheet.toValue} 23:59:59"
        }
    }
}
