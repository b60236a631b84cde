/*
 * Suspending helper that runs only while the reset flag is set: it rewrites the date filter's from
 * value using yesterday's date and its to value using today's date, then clears the flag.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import java.util.Calendar
import java.util.Date

// Helper function for suspending logic
internal suspend fun resetDateFilter(resetFilter: MutableState<Boolean>, dateValue: MutableState<DateValue>) {
    if (resetFilter.value) {
        val oneDayBackDate = Calendar.getInstance().apply {
            time = Date()
            add(Calendar.DAY_OF_MONTH, -1)
        }.time
        val oneDayBack = retrofit2.a.z(oneDayBackDate, "dd-MM-yyyy")

        val fromDate = retrofit2.a.z(Date(), "dd-MM-yyyy")

        dateValue.value = dateValue.value.copy(
            from = oneDayBack,
            to = fromDate
        )

        // Clearing the flag makes repeated calls do nothing until something sets the flag again.
        resetFilter.value = false
    }
}
