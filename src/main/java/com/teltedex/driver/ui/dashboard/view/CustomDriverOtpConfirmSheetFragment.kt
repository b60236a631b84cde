/*
 * Shows a bottom sheet that asks the user to confirm a driver's number by entering a one-time
 * code. driverNumber must be set before the view is created, because onViewCreated formats it into
 * the driver_number_confirm_txt string. Two clicks go to OtpConfirmSheetClickListener with codes 0
 * and 1. A third goes to ActionClickListener with code 2, which also receives the binding.
 * OtpAutoSubmitListener, given the binding, is attached as the listener of the OtpTextView.
 */
package com.teltedex.driver.ui.dashboard.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.x3_2

import com.teltedex.driver.R
import com.teltedex.driver.ui.camera.ActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import app.ui.listeners.OtpAutoSubmitListener
import app.ui.listeners.OtpConfirmSheetClickListener
import app.ui.listeners.OtpSheetCallbacks

import com.google.android.material.bottomsheet.BottomSheetDialog

import `in`.aabhasjindal.otptextview.OtpTextView

class CustomDriverOtpConfirmSheetFragment : BottomSheetDialogFragment() {

	private var binding: x3_2? = null
	lateinit var driverNumber: String
	var mListener: OtpSheetCallbacks? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		val view = inflater.inflate(R.layout.custom_driver_confirm_otp_sheet, container, false)
		// Each requireChild call throws at creation, with the resource name, if the layout lacks
		// that id.
		binding = x3_2(
			view as LinearLayout,
			view.requireChild<LinearLayout>(R.id.bottomContainer),
			view.requireChild<TextView>(R.id.btnCancelView),
			view.requireChild<MaterialButton>(R.id.btnConfirm),
			view.requireChild<TextView>(R.id.driverNumConfirmTxt),
			view.requireChild<OtpTextView>(R.id.otpView),
			view.requireChild<TextView>(R.id.resendBtn),
			5
		)
		return binding!!.n()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The binding is set only between onCreateView and onDestroyView, which is why !! holds
		// here.
		val b = binding!!
		(b.f as TextView).text = resources.getString(R.string.driver_number_confirm_txt, driverNumber)
		(b.b as TextView).setOnClickListener(OtpConfirmSheetClickListener(this, 0))
		(b.h as TextView).setOnClickListener(OtpConfirmSheetClickListener(this, 1))
		(b.e as MaterialButton).setOnClickListener(ActionClickListener(2, b, this))
		(b.g as OtpTextView).setOtpListener(OtpAutoSubmitListener(b))
	}

	override fun getTheme(): Int {
		return R.style.CustomBottomSheetDialogTheme
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Uses the Material BottomSheetDialog and its behavior property directly, with the same
		// theme that getTheme returns.
		val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
		val sheetBehavior = dialog.behavior
		// 3 = expanded state
		sheetBehavior.state = 3
		return dialog
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the binding drops the destroyed views. The listeners created in onViewCreated
		// were each given this binding object directly.
		binding = null
	}
}

// Finds a child view the layout requires, or fails naming the missing resource
private fun <T : View> View.requireChild(id: Int): T =
	findViewById<T>(id) ?: throw NullPointerException(
		"Missing required view with ID: " + resources.getResourceName(id)
	)
