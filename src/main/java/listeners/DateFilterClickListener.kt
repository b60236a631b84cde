package listeners

import android.view.View
import com.teltedex.driver.ui.filter.CustomDateFilterSheet
import com.teltedex.driver.ui.filter.endDateEdt
import com.teltedex.driver.ui.filter.startDateEdt

/** The date filter sheet's clicks: 0 closes it, 2 and 3 pick the start and the end date, any other clears both dates. */
class DateFilterClickListener(private val sheet: CustomDateFilterSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> sheet.dismiss()
            2 -> sheet.showDatePicker(true)
            3 -> sheet.showDatePicker(false)
            else -> {
                sheet.fromValue = ""
                sheet.toValue = ""
                sheet.fromCalendar = null
                sheet.toCalendar = null
                sheet.selectedCalendar = null
                sheet.binding.startDateEdt.setText("")
                sheet.binding.endDateEdt.setText("")
            }
        }
    }
}
