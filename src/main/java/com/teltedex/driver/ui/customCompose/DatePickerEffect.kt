/*
 * Opens a native date dialog for one end of a date range, but only while the show flag is set.
 * Both current date strings are parsed, and the shared calendar state is pointed at the start or
 * end calendar and moved to the matching date. The dialog is then bounded: the start can run from
 * three months ago to now, and the end from the chosen start to now. Last, a PickerConfig listener
 * built from the same state holders is attached, and the dialog is shown on the calendar's day.
 */
package com.teltedex.driver.ui.customCompose

import android.content.Context
import androidx.compose.runtime.MutableState
import com.teltedex.driver.utils.DateFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal suspend fun DatePickerEffect(
    showDatePicker: MutableState<Boolean>,
    fromDate: MutableState<String>,
    toDate: MutableState<String>,
    calendar: MutableState<Calendar?>,
    endCalendar: MutableState<Calendar>,
    startCalendar: MutableState<Calendar>,
    pickerType: PickerType,
    context: Context,
    datePicker: MutableState<DateFormatter>,
    onSelected: (String, PickerType) -> Unit
) = run {

    if (showDatePicker.value) {

        // Both dates are parsed whichever end is being edited, because the end picker's lower
        // bound needs the start date.
        val fromParsedDate = SimpleDateFormat(
            "dd-MM-yyyy",
            Locale.getDefault()
        ).parse(fromDate.value) ?: Date()

        val toParsedDate = SimpleDateFormat(
            "dd-MM-yyyy",
            Locale.getDefault()
        ).parse(toDate.value) ?: Date()

        // Fresh start and end calendars are set up only on the first open, while no calendar has
        // been picked yet.
        if (calendar.value == null) {
            endCalendar.value = Calendar.getInstance()
            startCalendar.value = Calendar.getInstance()
        }

        if (pickerType == PickerType.FROM) {
            // This shares the startCalendar instance itself, so setting the time on the next line
            // also changes startCalendar.
            calendar.value = startCalendar.value
            calendar.value?.timeInMillis = fromParsedDate.time

            // Calendar.add clamps the day to the shorter month, so the earliest start is three
            // calendar months back.
            val maxEndCalendar = Calendar.getInstance().apply {
                add(Calendar.MONTH, -3)
            }
            datePicker.value = DateFormatter(context)
            datePicker.value.dialog.datePicker.minDate = maxEndCalendar.timeInMillis
            datePicker.value.setMaxDate(Date().time)
        } else {
            calendar.value = endCalendar.value
            calendar.value?.timeInMillis = toParsedDate.time
            datePicker.value = DateFormatter(context)
            // The end date cannot be earlier than the selected start date
            datePicker.value.dialog.datePicker.minDate = fromParsedDate.time
            datePicker.value.setMaxDate(Date().time)
        }

        val day = calendar.value?.get(Calendar.DAY_OF_MONTH)
        // MONTH is zero-based, which is the form DatePicker.init expects below.
        val month = calendar.value?.get(Calendar.MONTH)
        val year = calendar.value?.get(Calendar.YEAR)

        // All three are null only when calendar is null, so the dialog is not shown in that case.
        if (day != null && month != null && year != null) {
            datePicker.value.listener = PickerConfig(
                pickerType,
                onSelected,
                calendar,
                startCalendar,
                fromDate,
                endCalendar,
                toDate,
                showDatePicker
            )
            datePicker.value.dialog.apply {
                this.datePicker.init(year, month, day, null)
                show()
            }
        }
    }
}
