package com.teltedex.driver.ui.home

import androidx.compose.runtime.MutableState
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel
import java.util.Calendar
import kotlin.jvm.functions.Function0

/**
 * Moves the leave calendar one month back (kind 0) or one month forward (other kinds)
 * and reloads it. Kind 0 is built with (month, year) states, other kinds with (year, month).
 */
internal class CalendarMonthChangeAction(
    private val viewModel: LeaveCalenderViewModel,
    private val monthState: MutableState<Int>,
    private val yearState: MutableState<Int>,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // Previous month: January wraps to December of the year before.
            0 -> {
                if (monthState.value == 1) {
                    monthState.value = 12
                    yearState.value = yearState.value - 1
                } else {
                    monthState.value = monthState.value - 1
                }
                // The arguments are in (year, month) order; for example, going back from January
                // 2024 gives 2023, 12.
                viewModel.updateMonthYear(yearState.value, monthState.value)
                // The month is not zero-padded: March 2024 gives "2024-3-01".
                viewModel.getCalenderData("${yearState.value}-${monthState.value}-01")
            }

            // Next month, only while the shown year is before the current one.
            // Here monthState holds the year and yearState the month.
            else -> {
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // Moves forward only while the shown year is before the current year, so no month
                // in the current year can be reached from inside it.
                if (monthState.value < currentYear) {
                    if (yearState.value == 12) {
                        yearState.value = 1
                        // For example, with the current year 2024, December 2022 becomes January
                        // 2023.
                        monthState.value = monthState.value + 1
                    } else {
                        yearState.value = yearState.value + 1
                    }
                    // Passes (year, month), the same order as the previous-month branch.
                    viewModel.updateMonthYear(monthState.value, yearState.value)
                    viewModel.getCalenderData("${monthState.value}-${yearState.value}-01")
                }
            }
        }
    }
}
