/*
 * Builds a one-button success alert from the shared custom alert layout, setting the tick icon and
 * the feedback thanks message.
 */
package com.teltedex.driver.ui.feedback

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.login.CustomAlertBinding
import com.teltedex.driver.R

/** Thanks the driver once the ticket feedback is sent; OK closes it. */
class FeedbackSuccessDialog(activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CustomAlertBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        binding.successIcon.setImageResource(R.drawable.ic_tick_success)
        binding.messageText.setText(R.string.feedback_thanks)
        // With the second button hidden, actionButton is the only button left.
        binding.nextButton.visibility = View.GONE
        binding.actionButton.setOnClickListener { dismiss() }
    }
}
