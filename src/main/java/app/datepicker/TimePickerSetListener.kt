package app.datepicker

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.bs.forms.datepicker.BSCustomDatePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Writes the time picked in the time dialog into the date field ("hh:mm a") and validates it. */
class TimePickerSetListener(private val datePickerView: BSCustomDatePickerView) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        datePickerView.setText(SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time))
        datePickerView.validateField()
    }
}
