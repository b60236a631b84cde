/*
 * A bottom sheet with a single OK button: it shows the message from its arguments and hides the
 * second button. Whoever creates the sheet, through SignUpHelper, sets callback.
 */
package com.teltedex.driver.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.factory.ClickActionFunction
import app.login.CustomAlertBinding
import app.signup.SignUpHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltedex.driver.R

/**
 * Shows the message given under MESSAGE_KEY with a success icon; OK tells [callback]
 * (ClickActionFunction 18) and closes the sheet.
 */
class SuccessBottomSheet : BottomSheetDialogFragment() {

    /**
     * The callback is a plain field, not an argument, so it is lost if the system recreates the
     * sheet.
     */
    var callback: Callback? = null

    fun interface Callback {
        fun onConfirm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CustomAlertBinding.inflate(inflater)
        // A missing argument leaves the message blank.
        binding.messageText.text = arguments?.getString("MESSAGE_KEY")
        binding.actionButton.setText(R.string.ok)
        binding.nextButton.visibility = View.GONE
        binding.actionButton.setOnClickListener {
            ClickActionFunction(this, 18).invoke()
            // The sheet is dismissed only after the click action has run.
            dismiss()
        }
        return binding.rootLayout
    }

    companion object {
        /**
         * JvmStatic lets Java callers write SuccessBottomSheet.newSuccessSheet(...).
         */
        @JvmStatic
        fun newSuccessSheet(msg: String?): SuccessBottomSheet = SignUpHelper.newSuccessSheet(msg)
    }
}
