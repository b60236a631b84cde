package com.teltedex.driver.ui.driverLedger

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData

/** The ledger card's sheet actions on one state: kind 4 clears the marks of the options it holds, any other kind closes the sheet whose flag it holds. */
class LedgerStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 4) (state.value as List<FilterData>).forEach { it.isSelected = false }
        else (state as MutableState<Boolean>).value = false
    }
}
