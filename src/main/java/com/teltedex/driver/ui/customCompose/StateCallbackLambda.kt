package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.State

/** Hands a state's current value to a callback when run (the date filter's apply: the chosen range). */
class StateCallbackLambda<T>(private val callback: (T) -> Unit, private val state: State<T>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(state.value)
    }
}
