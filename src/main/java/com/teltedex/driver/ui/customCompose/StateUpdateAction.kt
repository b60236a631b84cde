package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.MutableState

/**
 * Click handler of the wallet ledger's date filter chip (kind 1): opens the date filter sheet
 * when there are date filters to choose from.
 */
class StateUpdateAction(private val options: MutableState<*>, private val flag: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if ((options.value as List<*>).isNotEmpty()) (flag as MutableState<Boolean>).value = true
    }
}
