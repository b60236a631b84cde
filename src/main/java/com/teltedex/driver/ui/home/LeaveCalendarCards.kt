/*
 * Renders one of two leave-calendar sections, chosen by the integer given at construction. A
 * cardType of 0 lays out the month's day-type entries in a two-column grid, passing each entry to
 * Card. Any other value shows a leave-policy table: a title, a tinted header row, then one row per
 * policy entry with dividers between them. Both branches read calendarState.monthData when
 * composed, so the content follows whatever that state holds at that moment.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import colors.AppColors
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderState
import com.bs.cards.compose.generalUtils.spacerHeight
import com.bs.cards.ui.theme.poppinsBold14Alt
import com.bs.cards.ui.theme.poppinsMedium12
import com.bs.cards.ui.theme.poppinsSemiBold12

class LeaveCalendarCards(
    private val calendarState: LeaveCalenderState,
    private val cardType: Int
) {

    @Composable
    fun renderContent(scope: ColumnScope) {
        // Only the value 0 selects the grid; every other cardType, including negative values,
        // falls through to the policy table.
        when (cardType) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // two day cards per row
                    calendarState.monthData.dayTypeList.chunked(2).forEach {
                        // chunked(2) yields pairs, plus a final single entry when the count is
                        // odd. For example, 5 entries give rows of 2, 2 and 1. An empty list
                        // produces no rows, leaving only the padded column.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(20.dp)
                        ) {
                            it.forEach {
                                // Each card has weight 1f, so the two cards in a row split the
                                // width left after the 20.dp gap equally.
                                Card(modifier = Modifier.weight(1f), dayInfo = it)
                            }
                            // keeps a lone card at half width
                            if (it.size < 2) {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
            }

            else -> {
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.Top
                ) {

                    Text(
                        "Leave policy",
                        style = MaterialTheme.typography.poppinsBold14Alt.copy(color = AppColors.themeText)
                    )

                    spacerHeight(12f)

                    // Header row on a rounded tinted background. Its two columns, weighted 1f
                    // each, line up with the equally weighted cells of each policy row below.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .background(
                                AppColors.themeListItemBackground,
                                RoundedCornerShape(8.dp)
                            ).padding(4.dp)
                    ) {
                        Text(
                            "Active days",
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.poppinsSemiBold12.copy(color = AppColors.themeText)
                        )
                        Text(
                            "Leave days",
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.poppinsSemiBold12.copy(color = AppColors.themeText)
                        )
                    }


                    // One row per policy entry, with activeDaysText and leaveDays side by side. An
                    // empty list leaves only the title and the header row.
                    calendarState.monthData.leavePolicy.forEachIndexed { index, leavePolicy ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),

                            ) {
                            Text(
                                leavePolicy.activeDaysText,
                                modifier = Modifier.weight(1f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.poppinsMedium12.copy(color = AppColors.themeText)
                            )
                            Text(
                                leavePolicy.leaveDays,
                                modifier = Modifier.weight(1f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.poppinsMedium12.copy(color = AppColors.themeText)
                            )
                        }
                        // Dividers go only between rows. With three entries, indices 0 and 1 get
                        // one, and index 2, the lastIndex, does not.
                        if (index != calendarState.monthData.leavePolicy.lastIndex) {
                            HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, AppColors.colorBorderRegister)
                        }
                    }
                }
            }
        }
    }
}
