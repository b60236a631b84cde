/*
 * Renders the leave calendar card in the caller's composer. It collects the view model's state and
 * keeps its own month and year states, seeded once from that state and not reset by later state
 * values. Below a header row it lays out a seven-column day grid and then the two
 * LeaveCalendarCards sections. The arrows hand the local month and year states to
 * CalendarMonthChangeAction.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The home leave-calendar card's body (CardContent2): the month shown with the previous and next
 * month arrows (CalendarMonthChangeAction), the month's grid of days (CalendarGridItemsBuilder), and
 * the day-type cards and leave policy table (LeaveCalendarCards).
 */
@Suppress("UNCHECKED_CAST")
fun LeaveCalenderContent(viewModel: LeaveCalenderViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        val state = viewModel.state.collectAsState()
        val month = remember { mutableStateOf(state.value.currentMonth) }
        val year = remember { mutableStateOf(state.value.currentYear) }
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { CalendarMonthChangeAction(viewModel, month, year, 0).invoke() }) {
                    PreviousMonthContent.INSTANCE.invoke(currentComposer, 0)
                }
                // The month is 1 to 12, while the months array holds January at index 0, hence
                // month.value - 1.
                Text(
                    "${DateFormatSymbols().months[month.value - 1]} ${year.value}",
                    Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                // The next-month action takes the year state first.
                IconButton(onClick = { CalendarMonthChangeAction(viewModel, year, month, 1).invoke() }) { Text(">") }
            }
            // clear() drops the current time before the first of the shown month is set. Calendar
            // months are 0-based, so month 3 becomes index 2.
            val first = Calendar.getInstance().apply { clear(); set(year.value, month.value - 1, 1) }
            // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so offset is the number of blank
            // cells, 0 to 6, before day 1 in a Sunday-first row.
            val offset = first[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY
            val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
            LazyVerticalGrid(GridCells.Fixed(7), Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                // The cell count rounds up to whole weeks: a month starting on Wednesday (offset
                // 3) with 31 days gives (3 + 31 + 6) / 7 * 7 = 35 cells, five rows.
                CalendarGridItemsBuilder((offset + days + 6) / 7 * 7, offset, days, year, month, state).invoke(this)
            }
            // Kind 0 and then kind 1 render below the grid, each from the state value read in this
            // composition.
            LeaveCalendarCards(state.value, 0).renderContent(this)
            LeaveCalendarCards(state.value, 1).renderContent(this)
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
