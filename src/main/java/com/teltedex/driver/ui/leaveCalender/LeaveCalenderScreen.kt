/*
 * Draws one month of the driver's leave calendar from the view model's state flow and redraws
 * whenever that state changes. The arrows work out the neighbouring month, rolling the year over
 * when needed. They store that month in the view model and then request its data. MonthGrid lays
 * the month out in Sunday-first weeks and colours each cell by looking up its zero-padded date in
 * the map built from dayTypeList. The legend uses the same dayColor, so each legend dot matches
 * the grid cells of its type.
 */
package com.teltedex.driver.ui.leaveCalender

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The leave calendar of the month asked for: each day coloured by the type the server gives it
 * (swap, battery submitted, leave, penalty), a legend with the count of each type, and arrows to
 * the previous and next month.
 */
@Composable
fun LeaveCalenderScreen(fragment: LeaveFragment) {
    val viewModel = fragment.viewModel
    // collectAsState subscribes to the flow, so each new state from the view model recomposes the
    // whole screen, and every read below sees that single snapshot.
    val state by viewModel.state.collectAsState()
    // The type of each day of the month, keyed by its yyyy-MM-dd date.
    val dayTypes = state.monthData.dayTypeList.flatMap { info -> info.dates.map { it to info.type } }.toMap()

    // The month is stored in the view model before the fetch, so the header and grid move to the
    // new month at once. The month is not zero-padded in the request: month 3 is sent as "-3-01",
    // not "-03-01".
    fun showMonth(year: Int, month: Int) {
        viewModel.updateMonthYear(year, month)
        viewModel.getCalenderData("$year-$month-01")
    }

    Column(Modifier.fillMaxSize().background(Color.White).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back goes through the activity's back dispatcher, so any back callbacks registered
            // there run before the screen closes.
            TextButton(onClick = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                Text(stringResource(R.string.leave_calendar_back))
            }
            // The title stays blank until the server's toolbar data arrives.
            Text(state.monthData.toolBar?.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Month 1 of year Y goes back to month 12 of Y-1; any other month just goes down by
            // one.
            TextButton(onClick = {
                if (state.currentMonth == 1) showMonth(state.currentYear - 1, 12) else showMonth(state.currentYear, state.currentMonth - 1)
            }) { Text("<") }
            // The months array is zero-based, so currentMonth must be in 1..12. Names come from
            // the device's default locale.
            Text(
                "${DateFormatSymbols().months[state.currentMonth - 1]} ${state.currentYear}",
                Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            // Month 12 of year Y goes on to month 1 of Y+1; any other month goes up by one.
            TextButton(onClick = {
                if (state.currentMonth == 12) showMonth(state.currentYear + 1, 1) else showMonth(state.currentYear, state.currentMonth + 1)
            }) { Text(">") }
        }
        // The spinner sits above the grid, and the grid still draws with whatever dayTypes the
        // current state holds.
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        // An empty error string means no error, so nothing is drawn.
        if (state.error.isNotEmpty()) {
            Text(state.error, color = MaterialTheme.colorScheme.error)
        }
        // If one date is listed under two types, toMap above keeps the later entry in dayTypeList,
        // and that type's colour wins.
        MonthGrid(state.currentYear, state.currentMonth, dayTypes)
        Spacer(Modifier.size(12.dp))
        // There is one legend row per dayTypeList entry, in server order, and its count is shown
        // as the server sends it.
        state.monthData.dayTypeList.forEach { info ->
            Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(12.dp).background(dayColor(info.type), CircleShape))
                Text(info.text, Modifier.weight(1f).padding(start = 8.dp))
                Text(info.countChip.value, style = MaterialTheme.typography.titleSmall)
            }
        }
        // trim drops the joining space when either policy part is empty.
        state.monthData.leavePolicy.forEach { policy ->
            Text("${policy.activeDaysText} ${policy.leaveDays}".trim(), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Cells are a list of day numbers in which 0 marks a leading blank, so day 1 lands under its
 * weekday column.
 */
@Composable
private fun MonthGrid(year: Int, month: Int, dayTypes: Map<String, String>) {
    // clear() wipes the current time fields so the calendar holds exactly day 1 of the month.
    // Calendar months are zero-based, hence month - 1.
    val first = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
    // SUNDAY is 1, so a month that starts on a Wednesday (4) gets 3 blanks before day 1.
    val blanks = first[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY
    // The actual maximum follows leap years, so February gives 28 or 29.
    val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
    // For example, 3 blanks plus 31 days gives 34 cells, which makes 5 rows.
    val cells = List(blanks) { 0 } + (1..days).toList()
    Row(Modifier.fillMaxWidth()) {
        // shortWeekdays has an empty entry at index 0 and Sunday..Saturday at 1..7, so drop(1)
        // leaves the seven headers in the same Sunday-first order as the cells.
        DateFormatSymbols().shortWeekdays.drop(1).forEach { name ->
            Text(name, Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelSmall)
        }
    }
    // chunked(7) splits the cells into weeks, and only the last week can be shorter than seven.
    cells.chunked(7).forEach { week ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            week.forEach { day ->
                val type = dayTypes["%04d-%02d-%02d".format(year, month, day)]
                Box(
                    Modifier.weight(1f).aspectRatio(1f).padding(2.dp)
                        .background(if (day > 0 && type != null) dayColor(type) else Color.Transparent, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Blank cells keep their square space but show no number.
                    if (day > 0) Text("$day", style = MaterialTheme.typography.bodyMedium)
                }
            }
            // A short last week is padded with weighted spacers so its cells keep the width of
            // full weeks. With 34 cells the last row has 6 days and gets one spacer.
            repeat(7 - week.size) { Spacer(Modifier.weight(1f)) }
        }
    }
}

/** The colour that marks a day of the given type; an unknown type is grey. */
private fun dayColor(type: String): Color = when (type) {
    // Types are matched by exact string equality with each CalenderDayType's type, so any other
    // spelling or case falls to the else colour.
    CalenderDayType.SWAP.type -> Color(0xFF8BC34A)
    CalenderDayType.BATTERY_SUBMIT.type -> Color(0xFF64B5F6)
    CalenderDayType.LEAVE.type -> Color(0xFFFFB74D)
    CalenderDayType.PENALTY.type -> Color(0xFFE57373)
    else -> Color(0xFFE0E0E0)
}
