/*
 * Applies one fixed update to a single Compose state value, chosen by the action code: codes 0 and
 * 1 set it to true, 4 clears isSelected on each FilterData in the held list without replacing the
 * list, 6 lowers an Int by one with no lower bound, and every other code sets it to false.
 */
package com.teltedex.driver.ui.driverLedger

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData

/**
 * No-argument callback that updates a single piece of Compose state; [action] selects the update.
 */
class LedgerFlagSetter(
    private val flag: MutableState<Any?>,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> flag.value = true
            1 -> flag.value = true
            2 -> flag.value = false
            3 -> flag.value = false
            4 -> (flag.value as List<FilterData>).forEach { it.isSelected = false }
            5 -> flag.value = false
            6 -> flag.value = ((flag.value as Int) - 1)
            else -> flag.value = false
        }
    }
}
