package com.airbnb.lottie

import androidx.compose.runtime.MutableState
import app.factory.BaseProgressActivity
import com.teltedex.driver.ui.nortevex.DateAndScanCallbacks
import com.teltedex.driver.ui.nortevex.NorteVexWebViewFragment
import java.util.Calendar

/**
 * The app's own runnable that the shrinker filed under lottie's package; kind tells what it does
 * to target: 2 makes a debounced control clickable again, 3 hides the activity's progress
 * dialog, 5 opens the statement page's date picker on its selected day (today when none) and
 * hands the picked day to the page through DateAndScanCallbacks 0.
 */
class b0_2(private val target: Any, private val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            2 -> (target as MutableState<Boolean>).value = true
            3 -> (target as BaseProgressActivity).setProgressVisible(false)
            else -> {
                val fragment = target as NorteVexWebViewFragment
                val day = fragment.selectedDate ?: Calendar.getInstance()
                fragment.datePicker.show(
                    day[Calendar.DAY_OF_MONTH], day[Calendar.MONTH], day[Calendar.YEAR], DateAndScanCallbacks(fragment, 0)
                )
            }
        }
    }
}
