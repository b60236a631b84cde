package listeners

import android.view.View
import com.teltedex.driver.ui.filter.CustomRatingSheet

/** The rating filter sheet's clicks: 0 closes it, any other clears the rating chosen. */
class DriverConfirmListener(private val sheet: CustomRatingSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) sheet.dismiss() else sheet.ratingType = ""
    }
}
