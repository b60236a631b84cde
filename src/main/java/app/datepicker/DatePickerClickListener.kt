/*
 * Click handler that opens a picker on the given date picker view: the time picker when its format
 * string equals the ONLY_TIME value, and the date picker for any other format, whatever mode was
 * passed in.
 */
package app.datepicker

import android.view.View

import com.bs.forms.datepicker.BSCustomDatePickerView

class DatePickerClickListener(private val datePickerView: BSCustomDatePickerView, private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                if(datePickerView.dateFormat == BSCustomDatePickerView.DateFormat.ONLY_TIME.value){
                    datePickerView.showTimePicker()
                }else{

                        datePickerView.showDatePicker()

                }
            }
            else -> {
                if(datePickerView.dateFormat == BSCustomDatePickerView.DateFormat.ONLY_TIME.value){

                    datePickerView.showTimePicker()
                }else{

                        datePickerView.showDatePicker()

                }
            }
        }
    }
}
