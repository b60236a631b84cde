/*
 * Renders parts of the leave-calendar card from a fixed LeaveCalenderState in a ComposeHost, with
 * no network. It then reads back the semantics texts and content descriptions. Both tests share
 * one state: a single leave day, 2026-02-04, whose chip counts "1", and two leave-policy rows.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bs.cards.compose.ComposeHost
import com.teltedex.driver.data.network.networkDto.response.helpSupport.TextChip
import com.teltedex.driver.data.network.networkDto.response.helpSupport.TextStyle
import com.teltedex.driver.data.network.networkDto.response.leaveCalender.DayInfo
import com.teltedex.driver.data.network.networkDto.response.leaveCalender.LeavePolicy
import com.teltedex.driver.data.network.networkDto.response.leaveCalender.MonthlyData
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home leave-calendar card: the month grid marks the server's leave day; the day cards and policy table show its counts and rows. */
@RunWith(RobolectricTestRunner::class)
class LeaveCalendarCardTest {
    /**
     * The chip's "1" and the policy strings are the values the second test expects to see, in that
     * order, after the headings.
     */
    private val state = LeaveCalenderState(
        false, "",
        MonthlyData(
            dayTypeList = listOf(DayInfo("leave", "Leave", TextChip(null, TextStyle(null, null), "Leave", "1"), listOf("2026-02-04"))),
            leavePolicy = listOf(LeavePolicy("20 days", "2"), LeavePolicy("25 days", "3"))
        ),
        "2026-2-01", 2, 2026
    )

    /**
     * Flattens every node's Text list in node order, so the assertions compare the exact sequence
     * shown.
     */
    private fun texts(host: ComposeHost) = host.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun gridShowsTheMonthWithItsLeaveDayAndTheNeighbouringDays() {
        // February 2026 starts on a Sunday: one cell of January before it, 28 days, then March.
        val host = ComposeHost {
            LazyVerticalGrid(GridCells.Fixed(7)) {
                // The cell counts work out as 35 = 1 leading cell + 28 days + 6 trailing cells.
                // This matches the expected texts below: "31", then 1 to 28, then 1 to 6.
                CalendarGridItemsBuilder(35, 1, 28, mutableStateOf(2026), mutableStateOf(2), mutableStateOf(state)).invoke(this)
            }
        }
        assertEquals(listOf("31") + (1..28).map { "$it" } + (1..6).map { "$it" }, texts(host))
        // Only the leave day gets a content description, its day type's label "Leave".
        assertEquals(listOf("Leave"), host.nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
    }

    @Test
    fun cardsShowTheDayCountsAndThePolicyRows() {
        val host = ComposeHost {
            Column {
                // Index 0 draws the day-count card and index 1 the policy table, as the order of
                // the expected texts shows.
                LeaveCalendarCards(state, 0).renderContent(this)
                LeaveCalendarCards(state, 1).renderContent(this)
            }
        }
        assertEquals(listOf("Leave", "1", "Leave policy", "Active days", "Leave days", "20 days", "2", "25 days", "3"), texts(host))
    }
}
