package com.teltedex.driver.ui.driverLedger

import androidx.compose.runtime.MutableState

/**
 * Raises a flag state when run. Kind 1 is the date filter's reset: the sheet's effect then puts
 * the default range back and lowers the flag.
 */
class StateActionLambda(private val flag: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
