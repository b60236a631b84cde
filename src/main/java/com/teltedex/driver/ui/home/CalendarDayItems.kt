/*
 * Builds one cell of a month grid for a lazy grid. The cell index becomes a day number by
 * subtracting firstDayOffset. A day inside the month gets a DayTypeLabel styled by the matching
 * entry of the LeaveCalenderState day type list. A cell outside the month gets a disabled
 * ActionButton showing a day of the next or previous month. Year and month are read from yearState
 * and monthState through calendarYear and calendarMonth each time they are needed.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.d
import androidx.compose.runtime.s
import androidx.compose.runtime.a3_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.l_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.b_2
import com.teltedex.driver.R
import com.teltedex.driver.ui.driverLedger.screens.ScreenCallback
import com.teltedex.driver.ui.leaveCalender.CalenderDayType
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderState
import com.bs.cards.ui.theme.BatterySubmitBackground
import com.bs.cards.ui.theme.BatterySubmitBorder
import com.bs.cards.ui.theme.DayDefaultBackground
import com.bs.cards.ui.theme.LeaveDayColor
import com.bs.cards.ui.theme.PenaltyBackground
import com.bumptech.glide.d_2
import java.util.Calendar

/**
 * firstDayOffset is the number of cells before day 1, and daysInMonth is the last real day.
 * calenderState must hold a LeaveCalenderState, because invoke casts its value without a check.
 */
class CalendarDayItems(
    private val firstDayOffset: Int,
    private val daysInMonth: Int,
    private val yearState: f1_2<Int>,
    private val monthState: f1_2<Int>,
    private val calenderState: a3_2<*>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the 0x70 bits of changed are all clear, dirty gets 32 or 16 added, depending on
        // what composer.d(index) returns; otherwise the caller's bits are kept as they are.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if ((composer as l_2).d(index)) 32 else 16)
        }
        // If the 0x2d1 bits of dirty equal 144 and composer.A() returns true, only Q() is called
        // and no cell content is built; every other case rebuilds the cell.
        if ((dirty and 0x2d1) == 144 && (composer as l_2).A()) {
            (composer as l_2).Q()
        } else {
            // Worked example with firstDayOffset 3: index 0 gives day -2, index 3 gives day 1, and
            // index 33 in a 30-day month gives day 31, which lies past the month.
            val day = index - firstDayOffset + 1
            val composerImpl: l_2
            // Only days 1..daysInMonth are dates of the shown month and take the labelled branch;
            // every other index goes to the neighbouring-month branch below.
            if (day in 1..daysInMonth) {
                composerImpl = composer as l_2
                composerImpl.X(1149804839)
                // Builds the lookup key as year-month-day with the month and day zero-padded to
                // two digits, so month 3 and day 7 become 03 and 07.
                val dateString = calendarYear(yearState)
                    .toString() + "-" + String.format("%02d", calendarMonth(monthState)) + "-" + String.format(
                    "%02d",
                    day
                )

                // Any state value that is not a LeaveCalenderState throws ClassCastException here.
                val dayTypeList = (calenderState.value as LeaveCalenderState).monthData.dayTypeList
                // Takes the first entry whose dates contain the key; when none matches, info and
                // type are null and the cell falls to the default branch.
                val info = dayTypeList.find { it.dates.contains(dateString) }
                val type = info?.type

                // Colors left transparent here are placeholders for parameters marked as defaulted
                var textColor = Color.Transparent
                val enabled: Boolean
                val changedFlags: Int
                val month: Int
                val year: Int
                val onClick: ScreenCallback
                val defaultFlags: Int
                val painter: b_2?
                val changedValue: Int
                val text: String
                val backgroundColor: Color
                val borderColor: Color

                // Each branch passes its own constant key to X and then sets every label argument.
                // SWAP and the default branch pass empty text, no painter and enabled false.
                // BATTERY_SUBMIT, LEAVE and PENALTY take their text from info and are enabled.
                if (type == CalenderDayType.SWAP.type) {
                    composerImpl.X(1149980795)
                    month = calendarMonth(monthState)
                    year = calendarYear(yearState)
                    onClick = ScreenCallback(2)
                    enabled = false
                    changedFlags = 0
                    defaultFlags = 2000
                    painter = null
                    changedValue = 196614
                    text = ""
                    backgroundColor = Color.Transparent
                    borderColor = Color.Transparent
                } else if (type == CalenderDayType.BATTERY_SUBMIT.type) {
                    composerImpl.X(1150481755)
                    text = info!!.text
                    month = calendarMonth(monthState)
                    year = calendarYear(yearState)
                    backgroundColor = BatterySubmitBackground
                    painter = d_2.J0(R.drawable.ic_circular_cross_light, composerImpl)
                    borderColor = BatterySubmitBorder
                    textColor = com.google.firebase.crashlytics.internal.common.f_2.M("#8D90A7")
                    onClick = ScreenCallback(3)
                    changedFlags = 8
                    defaultFlags = 16
                    changedValue = 805502976
                    enabled = true
                } else if (type == CalenderDayType.LEAVE.type) {
                    composerImpl.X(1151340703)
                    text = info!!.text
                    month = calendarMonth(monthState)
                    year = calendarYear(yearState)
                    textColor = LeaveDayColor
                    painter = d_2.J0(R.drawable.ic_close_round_gray, composerImpl)
                    onClick = ScreenCallback(4)
                    // LEAVE uses the same LeaveDayColor for both the background and the text.
                    backgroundColor = textColor
                    defaultFlags = 144
                    changedFlags = 8
                    changedValue = 805502976
                    enabled = true
                    borderColor = Color.Transparent
                } else if (type == CalenderDayType.PENALTY.type) {
                    composerImpl.X(1152136349)
                    text = info!!.text
                    month = calendarMonth(monthState)
                    year = calendarYear(yearState)
                    backgroundColor = PenaltyBackground
                    painter = d_2.J0(R.drawable.ic_close_red_icon, composerImpl)
                    // PENALTY reuses the LEAVE text color but keeps its own background.
                    textColor = LeaveDayColor
                    onClick = ScreenCallback(5)
                    defaultFlags = 144
                    changedFlags = 8
                    changedValue = 805502976
                    enabled = true
                    borderColor = Color.Transparent
                } else {
                    composerImpl.X(1152901615)
                    month = calendarMonth(monthState)
                    year = calendarYear(yearState)
                    backgroundColor = DayDefaultBackground
                    onClick = ScreenCallback(6)
                    enabled = false
                    changedFlags = 6
                    defaultFlags = 912
                    painter = null
                    changedValue = 196614
                    text = ""
                    borderColor = Color.Transparent
                }

                // The fifth argument is the literal false, so this grid never passes a cell as
                // selected.
                DayTypeLabel(
                    text,
                    day,
                    month,
                    year,
                    false,
                    onClick,
                    backgroundColor,
                    borderColor,
                    textColor,
                    enabled,
                    painter,
                    composerImpl,
                    changedValue,
                    changedFlags,
                    defaultFlags
                )
                // This s(false) follows the two X calls of this branch, and invoke calls s(false)
                // once more at its end. An in-month cell therefore makes two s calls, while an
                // out-of-month cell makes one.
                composerImpl.s(false)
            } else {
                // displayMonth starts at 12, so a leading cell of January keeps 12 (December) when
                // neither later assignment runs.
                var displayMonth = 12
                if (day > daysInMonth) {
                    // Trailing cells show the first days of the next month
                    composerImpl = composer as l_2
                    composerImpl.X(1153484167)
                    // Trailing cells count from 1: with daysInMonth 30, day 31 shows 1 and day 32
                    // shows 2. Month 12 wraps to month 1 of the following year.
                    ActionButton(
                        day - daysInMonth,
                        if (calendarMonth(monthState) == 12) 1 else calendarMonth(monthState) + 1,
                        if (calendarMonth(monthState) == 12) calendarYear(yearState) + 1 else calendarYear(yearState),
                        false,
                        ScreenCallback(7),
                        composerImpl,
                        27648
                    )
                } else {
                    // Leading cells show the last days of the previous month
                    composerImpl = composer as l_2
                    composerImpl.X(1154092449)
                    val displayDay: Int
                    if (day > 0) {
                        displayDay = day
                    } else {
                        val year = calendarYear(yearState)
                        val previousMonth = calendarMonth(monthState) - 1
                        // Calendar months are zero-based, so previousMonth - 1 selects the month
                        // before the shown one. For January that index is -1, which a lenient
                        // Calendar rolls into December of the previous year.
                        val calendar = Calendar.getInstance()
                        calendar.set(year, previousMonth - 1, 1)
                        // Day here is 0 or negative, so it counts back from the last day of the
                        // previous month. Example: the shown month is 3 and February has 28 days;
                        // day 0 gives 28 and day -2 gives 26.
                        displayDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + day
                    }
                    if (day > 0) {
                        displayMonth = calendarMonth(monthState)
                    } else if (calendarMonth(monthState) != 1) {
                        displayMonth = calendarMonth(monthState) - 1
                    }
                    // The year goes down by one only for leading cells of January, which show
                    // December of the previous year.
                    ActionButton(
                        displayDay,
                        displayMonth,
                        if (day > 0 || calendarMonth(monthState) != 1) calendarYear(yearState) else calendarYear(yearState) - 1,
                        false,
                        ScreenCallback(8),
                        composerImpl,
                        27648
                    )
                }
            }
            composerImpl.s(false)
        }
    }
}
