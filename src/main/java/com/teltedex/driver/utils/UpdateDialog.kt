package com.teltedex.driver.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.factory.ClickActionFunction
import app.login.CustomAlertBinding
import com.teltedex.driver.R
import com.teltedex.driver.ui.splash.SplashActivityHolder

/**
 * The force-update dialog the splash shows when the remote force_update is above the app's
 * version. It cannot be dismissed: Update opens the store listing and closes the splash.
 */
class UpdateDialog(context: Context, private val holder: SplashActivityHolder) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CustomAlertBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        setCancelable(false)
        binding.successIcon.setImageResource(R.drawable.ic_update)
        binding.messageText.setText(R.string.force_update_message)
        binding.actionButton.setText(R.string.update_do)
        binding.nextButton.visibility = View.GONE
        binding.actionButton.setOnClickListener {
            // ClickActionFunction 1 opens the app's store page.
            ClickActionFunction(holder.activity, 1).invoke()
            holder.activity.finish()
        }
    }
}
