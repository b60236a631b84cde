package com.teltedex.driver.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.login.CustomAlertBinding
import com.teltedex.driver.R
import com.teltedex.driver.androidService.DispatchTask
import java.util.Timer

/**
 * A success message that closes itself after a few seconds (DispatchTask 4) or on OK and then
 * tells the listener. The swap form says the swap is done and, while batteries remain, offers
 * the swap status, which hands on to actionListener.
 */
class ConfirmDialog(
    activity: Activity,
    private val message: String,
    val listener: Listener,
    private val actionListener: Reloadable? = null,
    private val shouldShowSwapStatus: Boolean = false
) : Dialog(activity) {

    fun interface Listener {
        fun onDismissed()
    }

    constructor(activity: Activity, actionListener: Reloadable, shouldShowSwapStatus: Boolean) :
        this(activity, activity.getString(R.string.swap_done_message), Listener {}, actionListener, shouldShowSwapStatus)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CustomAlertBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        binding.successIcon.setImageResource(R.drawable.ic_tick_success)
        binding.messageText.text = message
        binding.actionButton.setOnClickListener {
            dismiss()
            listener.onDismissed()
        }
        binding.nextButton.visibility = if (shouldShowSwapStatus) View.VISIBLE else View.GONE
        binding.nextButton.setText(R.string.swap_status)
        binding.nextButton.setOnClickListener {
            dismiss()
            actionListener?.reload()
        }
    }

    private var timer: Timer? = null

    override fun show() {
        super.show()
        timer?.cancel()
        timer = Timer().apply { schedule(DispatchTask(this@ConfirmDialog, 4), MessageDialog.AUTO_DISMISS_MS) }
    }

    override fun dismiss() {
        timer?.cancel()
        timer = null
        super.dismiss()
    }
}
