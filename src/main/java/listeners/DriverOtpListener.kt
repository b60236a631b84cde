package listeners

import android.view.View
import com.teltedex.driver.ui.filter.CustomSortFilterSheet

/** The sort filter sheet's clicks: 0 closes it, any other clears the sort chosen. */
class DriverOtpListener(private val sheet: CustomSortFilterSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) sheet.dismiss() else sheet.sortType = ""
    }
}
