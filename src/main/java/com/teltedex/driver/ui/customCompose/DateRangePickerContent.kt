/*
 * Wraps BsDateRangePicker as a composable function object. It holds the reset flag, the current
 * range, the default range and both callbacks, and passes them on unchanged each time it is
 * invoked.
 */
package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.Composable
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue

class DateRangePickerContent(
    private val isReset: Boolean,
    private val fromDate: String,
    private val toDate: String,
    private val onSelected: (String, String) -> Unit,
    private val defaultDate: DateValue,
    private val onReset: (String, String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BsDateRangePicker(
            isReset,
            fromDate,
            toDate,
            onSelected,
            defaultDate,
            onReset
        )
    }
}
