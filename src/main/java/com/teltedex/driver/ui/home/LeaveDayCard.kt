/*
 * Draws one leave calendar day type as a bordered, rounded row that shows its name and its count.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.AppColors
import com.teltedex.driver.data.network.networkDto.response.leaveCalender.DayInfo
import com.bs.cards.ui.theme.poppinsMedium12
import com.bs.cards.ui.theme.poppinsSemiBold12

/** One day type of the leave calendar (LeaveCalendarCards' grid): its name and the count of its days. */
@Composable
fun Card(modifier: Modifier, dayInfo: DayInfo) {
    // The caller's modifier comes first, so its size and placement apply outside the border,
    // background and inner padding.
    Row(
        modifier.border(1.dp, AppColors.colorBorderRegister, RoundedCornerShape(8.dp))
            .background(AppColors.themeListItemBackground, RoundedCornerShape(8.dp)).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the name fill the free width, which pushes the count to the row's end.
        Text(dayInfo.text, Modifier.weight(1f), style = MaterialTheme.typography.poppinsMedium12.copy(color = AppColors.themeText))
        // countChip.value is shown as it stands; the card does no formatting of the count.
        Text(dayInfo.countChip.value, style = MaterialTheme.typography.poppinsSemiBold12.copy(color = AppColors.themeText))
    }
}
