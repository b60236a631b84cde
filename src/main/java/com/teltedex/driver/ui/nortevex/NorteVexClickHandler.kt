/*
 * Click action for NorteVexFragment: kind 0 opens the date picker on the day held in the
 * fragment's calendar, and every other kind presses back in the activity.
 */
package com.teltedex.driver.ui.nortevex

import java.util.Calendar

class NorteVexClickHandler(
    val fragment: NorteVexFragment,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val calendar = fragment.calendar
                if (calendar != null) {
                    val day: Int? = calendar.get(Calendar.DAY_OF_MONTH)
                    val month: Int? = fragment.calendar?.get(Calendar.MONTH)
                    val year: Int? = fragment.calendar?.get(Calendar.YEAR)

                    if (day != null && month != null && year != null) {
                        fragment.datePicker.show(day, month, year, NorteVexDateSetListener(fragment, calendar))
                    } else {
                        fragment.calendar = Calendar.getInstance()
                    }
                } else {
                    // With no calendar, the click only sets it to the current moment, so the
                    // picker first appears on the next click.
                    fragment.calendar = Calendar.getInstance()
                }
            }
            1 -> {
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
