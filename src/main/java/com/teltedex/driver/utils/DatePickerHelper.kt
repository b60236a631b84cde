package com.teltedex.driver.utils

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * One date picker dialog for a screen. The caller bounds it through dialog.datePicker and gets
 * the picked day, month (zero-based) and year through a ThreeIntCallback, or the picked day as a
 * Date.
 */
class DatePickerHelper(activity: Context?) {

    val dialog: DatePickerDialog = DatePickerDialog(activity!!)

    val datePickerDialog: DatePickerDialog get() = dialog

    fun setMaxDate(maxDate: Long) {
        dialog.datePicker.maxDate = maxDate
    }

    /** Moves the picker to the day of [time]. */
    fun setDate(time: Long) {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        dialog.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    /** Moves the picker to the given day; the day picked then goes to [callback]. */
    fun setDate(day: Int, month: Int, year: Int, callback: ThreeIntCallback) {
        dialog.updateDate(year, month, day)
        dialog.setOnDateSetListener { _, y, m, d -> callback.onValuesChanged(d, m, y) }
    }

    /** Shows the picker with no day later than [maxDate]. */
    fun show(maxDate: Long) {
        setMaxDate(maxDate)
        dialog.show()
    }

    fun show(day: Int, month: Int, year: Int, callback: ThreeIntCallback) {
        setDate(day, month, year, callback)
        dialog.show()
    }

    /** Shows the picker; the day picked goes to [onPicked] as the start of that day. */
    fun show(onPicked: (Date) -> Unit) {
        dialog.setOnDateSetListener { _, y, m, d ->
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(y, m, d)
            onPicked(calendar.time)
        }
        dialog.show()
    }

    /** The day picked goes to this listener (DatePickerEffect hands it a PickerConfig). */
    var listener: DatePickerDialog.OnDateSetListener? = null
        set(value) {
            field = value
            dialog.setOnDateSetListener(value)
        }
}
