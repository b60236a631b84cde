package com.teltedex.driver.ui.customCompose

import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.airbnb.lottie.b0_2

/**
 * Click handler that runs [onClick] once and ignores further clicks until the handler
 * re-enables them after [delayMillis].
 */
class DebouncedClickAction(
    val onClick: () -> Unit,
    handler: MutableState<Any?>,
    val delayMillis: Long,
    val isClickable: MutableState<Boolean>,
) : () -> Unit {
    /**
     * When clicked, this state must hold an android.os.Handler, or a ClassCastException is thrown.
     */
    val handler: State<Any?> = handler

    override fun invoke() {
        // The flag is cleared before onClick runs, so a click made from inside onClick is ignored
        // too.
        if (isClickable.value) {
            isClickable.value = false
            onClick()
            (handler.value as Handler).postDelayed(b0_2(isClickable, 2), delayMillis)
        }
    }
}
