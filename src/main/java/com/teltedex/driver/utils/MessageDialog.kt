/*
 * Shows one message in the shared alert layout and closes on OK or on its own after
 * AUTO_DISMISS_MS. show starts a Timer, and dismiss cancels it before closing.
 */
package com.teltedex.driver.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.login.CustomAlertBinding
import com.teltedex.driver.R
import com.teltedex.driver.androidService.DispatchTask
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import java.util.Timer

/**
 * A message with a success or error icon. OK (ViewClickDispatcher 14) or, after a few seconds,
 * DispatchTask closes it and then tells the listener.
 */
class MessageDialog(
    activity: Activity,
    private val message: String,
    private val isSuccess: Boolean,
    val listener: Dismissible
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CustomAlertBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // isSuccess picks the tick drawable, otherwise the error one.
        binding.successIcon.setImageResource(if (isSuccess) R.drawable.ic_tick_success else R.drawable.ic_error)
        binding.messageText.text = message
        // The layout's second button is hidden, leaving OK as the only button.
        binding.nextButton.visibility = View.GONE
        binding.actionButton.setOnClickListener(ViewClickDispatcher(this, 14))
    }

    /**
     * Null when no countdown is pending.
     */
    private var timer: Timer? = null

    override fun show() {
        super.show()
        // Cancelling an earlier timer first means that showing twice leaves only the newest
        // countdown.
        timer?.cancel()
        timer = Timer().apply { schedule(DispatchTask(this@MessageDialog, 5), AUTO_DISMISS_MS) }
    }

    override fun dismiss() {
        // Cancelling first keeps a pending task from firing after a manual close.
        timer?.cancel()
        timer = null
        super.dismiss()
    }

    companion object {
        /**
         * 3000 ms, which is three seconds; ConfirmDialog uses the same delay.
         */
        const val AUTO_DISMISS_MS = 3000L
    }
}
