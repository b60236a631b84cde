/*
 * Counts down one minute in one-second ticks and writes the time left into timeTxt as minutes and
 * zero-padded seconds. When the minute is up it shows resendBtn again. LoginResponseHandler hides
 * that button and starts this timer after an OTP request, and both mode branches behave the same.
 */
package com.teltedex.driver.ui.login

import android.os.CountDownTimer
import android.view.View
import app.login.ActivityLoginBinding

class OtpCountDownTimer(
    private val binding: ActivityLoginBinding,
    private val mode: Int,
) : CountDownTimer(60_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> {
                // For example, 45,300 ms left gives 45 seconds and 0 minutes, which is shown as
                // "0:45".
                val seconds = (millisUntilFinished / 1000) % 60
                val minutes = ((millisUntilFinished / 1000) / 60)
                binding.timeTxt.text =
                    "$minutes:${String.format("%02d", seconds)}"
            }
            else -> {
                val seconds = (millisUntilFinished / 1000) % 60
                val minutes = ((millisUntilFinished / 1000) / 60)
                binding.timeTxt.text =
                    "$minutes:${String.format("%02d", seconds)}"
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                binding.resendBtn.visibility = View.VISIBLE
            }
            else -> {
                binding.resendBtn.visibility = View.VISIBLE
            }
        }
    }
}
