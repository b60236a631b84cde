package com.teltedex.driver.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.os.bundleOf
import app.login.CustomAlertBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltedex.driver.R

/** A bottom sheet that shows a wallet call's failure message; OK closes it. */
class CustomErrorSheetFragment() : BottomSheetDialogFragment() {
    constructor(message: String?) : this() {
        arguments = bundleOf("message" to message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        messageView(inflater, R.drawable.ic_error, arguments?.getString("message")) { dismiss() }
}

/** A bottom sheet that confirms a wallet call with its message; OK closes it. */
class CustomSuccessSheetFragment() : BottomSheetDialogFragment() {
    constructor(message: String?) : this() {
        arguments = bundleOf("message" to message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        messageView(inflater, R.drawable.ic_tick_success, arguments?.getString("message")) { dismiss() }
}

private fun messageView(inflater: LayoutInflater, icon: Int, message: String?, onOk: () -> Unit): View {
    val binding = CustomAlertBinding.inflate(inflater)
    binding.successIcon.setImageResource(icon)
    binding.messageText.text = message.orEmpty()
    binding.nextButton.visibility = View.GONE
    binding.actionButton.setOnClickListener { onOk() }
    return binding.rootLayout
}

/** Small view helpers of the wallet screens. */
object Utils {
    /** A fade in and out that repeats until cleared, drawing the eye to a due penalty. */
    fun startBlinkingEffect(): Animation = AlphaAnimation(1f, 0.2f).apply {
        duration = 600
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }
}
