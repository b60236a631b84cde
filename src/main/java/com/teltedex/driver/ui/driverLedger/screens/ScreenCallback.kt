package com.teltedex.driver.ui.driverLedger.screens

/**
 * The leave calendar grid's day clicks (CalendarDayItems, kinds 2 to 8, one per kind of cell).
 * They capture nothing, so a click on a day does nothing beyond the cell itself.
 */
class ScreenCallback(val kind: Int) : (Int, Int, Int) -> Unit {
    override fun invoke(day: Int, month: Int, year: Int) {
    }
}
