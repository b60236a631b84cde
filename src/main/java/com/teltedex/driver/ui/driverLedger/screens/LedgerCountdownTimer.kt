/*
 * Ticks once per second, writes the remaining time into a Compose state as minutes:seconds, and
 * runs the callback when the time runs out.
 */
package com.teltedex.driver.ui.driverLedger.screens

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

class LedgerCountdownTimer(
    millisInFuture: Long,
    private val timeText: MutableState<String>,
    private val onFinish: () -> Unit,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops partial seconds, so 125400 ms gives 125 s and shows "2:05".
        // Minutes are neither padded nor capped, so 3700 s shows "61:40".
        val totalSeconds = millisUntilFinished / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        timeText.value = "$minutes:${"%02d".format(seconds)}"
    }

    override fun onFinish() {
        onFinish.invoke()
    }
}
