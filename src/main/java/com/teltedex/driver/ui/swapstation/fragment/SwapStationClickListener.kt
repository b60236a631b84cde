/*
 * Routes clicks on the swap station screen by a fixed type code: 0 opens the bottom sheet, 1 opens
 * the date picker, and any other value navigates back.
 */
package com.teltedex.driver.ui.swapstation.fragment

import android.view.View
import com.teltedex.driver.ui.nortevex.DateAndScanCallbacks
import java.util.Calendar

class SwapStationClickListener(
    val fragment: SwapStationFragment,
    val type:Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0->{fragment.showBottomSheet()}
            1->{fragment.run {
                // Does nothing until a calendar has been set.
                if (calendar!=null) datePicker.show(
                    calendar!![Calendar.DATE],calendar!![Calendar.MONTH],calendar!![Calendar.YEAR],
                    DateAndScanCallbacks(this,1 ))
            }}
            else->{fragment.activity?.onBackPressed()}
        }
    }
}
