/*
 * Handles a chosen date by writing day, month and year into the shared calendar and formatting it
 * by the view's date format. It puts the text into the view's date input, then revalidates the
 * field. The calendar's time fields keep their earlier values, so DATE_TIME output shows that
 * time.
 */
package app.datepicker

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.bs.forms.datepicker.BSCustomDatePickerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import datecallback.DateSetCallback

class DatePickerDateSetListener(private val calendar: Calendar, private val datePickerView: BSCustomDatePickerView): DateSetCallback {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        calendar.set(Calendar.YEAR, year)
        // Calendar.MONTH counts from 0, so a month of 2 is stored and shown as March.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        val sdf =
                if (datePickerView.dateFormat == BSCustomDatePickerView.DateFormat.DATE_TIME.value)
                    SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
                else if (datePickerView.dateFormat == BSCustomDatePickerView.DateFormat.ONLY_DATE.value)
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                else if (datePickerView.dateFormat == BSCustomDatePickerView.DateFormat.MONTH_YEAR.value)
                    SimpleDateFormat("MMM-yyyy", Locale.getDefault())
                else SimpleDateFormat(datePickerView.dateFormat, Locale.getDefault())
        (datePickerView.binding.dateInput as AppCompatAutoCompleteTextView).setText(sdf.format(calendar.time))
        // Runs after setText so that validation sees the newly written text.
        datePickerView.validateField()
    }
}
