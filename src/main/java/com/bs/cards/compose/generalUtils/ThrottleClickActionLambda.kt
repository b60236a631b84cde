/*
 * Throttles a click handler: a shared MutableState flag gates onClick, and the given Handler sets
 * the flag back after debounceTime milliseconds.
 */
package com.bs.cards.compose.generalUtils

import android.os.Handler

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ThrottleClickActionLambda(private val onClick: () -> Unit,
                                private val handler: State<Handler>,
                                private val debounceTime:Long,
                                private val isClickable: MutableState<Boolean>):
    Function0<Unit> {
    // Runs the click and ignores further clicks until debounceTime has passed.
    override fun invoke() {
        if (isClickable.value) {
            // The flag is cleared before onClick, so a call that onClick itself triggers is
            // dropped.
            isClickable.value = (false)
            onClick()
            // With debounceTime 500, taps in the 500 ms after an accepted one do nothing.
            handler.value.postDelayed({
                isClickable.value = (true)
            }, debounceTime)
        }
    }
}
