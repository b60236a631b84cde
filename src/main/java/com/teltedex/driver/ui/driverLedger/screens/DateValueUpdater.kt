package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.MutableState

import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.ui.customCompose.PickerType

class DateValueUpdater(
    private val dateValueState: MutableState<DateValue>, private val kind: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Updates the [DateValue] state.
     * Kind 0 receives a date and the [PickerType] telling whether it is the from (start) or to (end) date;
     * any other kind receives both the from and the to date.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Kind 0 handles single-date picks and any other kind sets a range.
        when (kind) {
            0 -> {
                // A wrong argument type throws ClassCastException.
                val date = p1 as String
                val type = p2 as PickerType
                if (type == PickerType.FROM) {
                    dateValueState.value = dateValueState.value.copy(from = date) // Update 'from'
                } else {
                    dateValueState.value = dateValueState.value.copy(to = date) // Update 'to'
                }
            }
            else -> {
                val fromDate = p1 as String
                val toDate = p2 as String
                // The positional copy relies on from and to being the first two DateValue
                // properties, in that order.
                dateValueState.value = dateValueState.value.copy(fromDate, toDate)
            }
        }
    }
}
