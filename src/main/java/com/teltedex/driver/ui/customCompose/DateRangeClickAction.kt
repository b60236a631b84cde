package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem

// actionId 0 and 1 open the picker for the start or end date, 2 submits the date range,
// any other value submits the selected language
class DateRangeClickAction(
    val callback: (Any?) -> Unit,
    val state: MutableState<Any?>,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                callback(PickerType.FROM)
                // For these ids state holds a Boolean that marks the picker as open.
                state.value = true
            }

            1 -> {
                callback(PickerType.TO)
                state.value = true
            }

            2 -> {
                // A non-null state of any other type throws ClassCastException here; null is
                // passed on.
                callback(state.value as DateValue?)
            }

            else -> {
                callback(state.value as LanguageItem?)
            }
        }
    }
}
