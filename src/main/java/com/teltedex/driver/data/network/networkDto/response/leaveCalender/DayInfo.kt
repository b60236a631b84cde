/*
 * Describes one day category: a type string, display text, a TextChip count and its date strings.
 */
package com.teltedex.driver.data.network.networkDto.response.leaveCalender

import com.teltedex.driver.data.network.networkDto.response.helpSupport.TextChip
import ed.b_2

data class DayInfo(
    @b_2("type")
    val type: String,

    val text: String,
    val countChip: TextChip,
    val dates: List<String>
)
