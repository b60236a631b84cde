package listeners

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleType
import com.teltedex.driver.ui.filter.CustomDateFilterSheet
import com.teltedex.driver.ui.filter.CustomDriverTypeSheet
import com.teltedex.driver.ui.filter.CustomRatingSheet
import com.teltedex.driver.ui.filter.CustomSortFilterSheet

/** The host of the driver-lead sheet: told the lead's name, city and vehicle type, or that it was skipped. */
interface DriverLeadSubmitListener {
    fun onSubmit(name: String, city: String, vehicleType: VehicleType)

    fun onSkipEnable()

    companion object {
        /**
         * The apply button of filter sheet [index] (0 date, 1 driver type, 2 rating, 3 sort): the
         * sheet's choice goes to its opener as fragment result "filter_<index>" and the sheet closes.
         */
        operator fun invoke(index: Int) = View.OnClickListener { v ->
            val sheet = FragmentManager.findFragment<DialogFragment>(v)
            val result = when (sheet) {
                is CustomDateFilterSheet -> bundleOf("from" to sheet.fromValue, "to" to sheet.toValue)
                is CustomDriverTypeSheet -> bundleOf("value" to sheet.driverType)
                is CustomRatingSheet -> bundleOf("value" to sheet.ratingType)
                is CustomSortFilterSheet -> bundleOf("value" to sheet.sortType)
                else -> bundleOf()
            }
            sheet.parentFragmentManager.setFragmentResult("filter_$index", result)
            sheet.dismiss()
        }
    }
}
