package listeners

import com.teltedex.driver.ui.filter.CustomDateFilterSheet
import com.teltedex.driver.ui.filter.endDateEdt
import com.teltedex.driver.ui.filter.startDateEdt
import com.teltedex.driver.utils.ThreeIntCallback
import java.util.Calendar

/**
 * The day picked in the date filter sheet: it goes into the calendar being picked and, as
 * yyyy-MM-dd, into the start or the end date.
 */
class CitySelectListener(private val sheet: CustomDateFilterSheet, private val isStartDate: Boolean) : ThreeIntCallback {
    override fun onValuesChanged(day: Int, month: Int, year: Int) {
        sheet.selectedCalendar?.set(year, month, day)
        val value = "%04d-%02d-%02d".format(year, month + 1, day)
        if (isStartDate) {
            sheet.fromValue = value
            sheet.binding.startDateEdt.setText(value)
        } else {
            sheet.toValue = value
            sheet.binding.endDateEdt.setText(value)
        }
    }
}
