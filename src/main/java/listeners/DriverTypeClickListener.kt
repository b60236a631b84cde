package listeners

import android.view.View
import com.teltedex.driver.ui.filter.CustomDriverTypeSheet

/** The driver type filter sheet's clicks: 0 closes it, any other clears the driver type chosen. */
class DriverTypeClickListener(private val sheet: CustomDriverTypeSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) sheet.dismiss() else sheet.driverType = ""
    }
}
