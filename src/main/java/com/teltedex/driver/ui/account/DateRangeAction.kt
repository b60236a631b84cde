package com.teltedex.driver.ui.account

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue

/** The date sheet's apply: closes the sheet, keeps the chosen range and shows it on the date chip. */
class DateRangeAction(
    private val rangeState: MutableState<*>,
    private val kind: Int,
    private val labelState: MutableState<*>,
    private val sheetVisible: MutableState<*>
) : (DateValue) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(range: DateValue) {
        (sheetVisible as MutableState<Boolean>).value = false
        (rangeState as MutableState<DateValue>).value = range
        (labelState as MutableState<String>).value = range.from.orEmpty().take(10) + " - " + range.to.orEmpty().take(10)
    }
}
