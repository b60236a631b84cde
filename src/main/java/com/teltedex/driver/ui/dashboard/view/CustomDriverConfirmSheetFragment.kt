/*
 * Shows a bottom sheet asking to confirm a driver by id, name and number, with three click targets
 * handled by ConfirmSheetClickListener using codes 0, 1 and 2. The host must set driverId,
 * driverName and driverNumber before the view is created. Unlike the blocked-driver sheet, these
 * fields are not written to the saved state, so they are not restored when the fragment is
 * recreated.
 */
package com.teltedex.driver.ui.dashboard.view

import android.app.Dialog
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.teltedex.driver.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import app.ui.listeners.ConfirmSheetBinding
import app.ui.listeners.ConfirmSheetClickListener

import ia.f_2
import ia.g
import ia.J

class CustomDriverConfirmSheetFragment : BottomSheetDialogFragment() {

	var bindingHolder: ConfirmSheetBinding? = null
	private var binding: b_2? = null
	lateinit var driverId: String
	lateinit var driverName: String
	lateinit var driverNumber: String

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		val view = inflater.inflate(R.layout.custom_driver_confrim_view, container, false)
		// requireChild throws, naming the resource, for any id the layout lacks, so a renamed view
		// fails here at creation.
		binding = b_2(
			view as LinearLayout,
			view.requireChild<LinearLayout>(R.id.bottomContainer),
			view.requireChild<TextView>(R.id.btnCancelView),
			view.requireChild<MaterialButton>(R.id.btnRecharge),
			view.requireChild<TextView>(R.id.driverIdTxt),
			view.requireChild<TextView>(R.id.driverNameTxt),
			view.requireChild<TextView>(R.id.driverNumberTxt),
			view.requireChild<LinearLayout>(R.id.numberContainer),
			3
		)
		return binding!!.a()
	}

	/**
	 * The three lateinit fields are read here, so they must be assigned before the sheet's view is
	 * created or this throws.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val b = binding!!

		(b.f as TextView).text = driverId
		(b.g as TextView).text = driverName
		(b.h as TextView).text = driverNumber

		(b.d as TextView).setOnClickListener(ConfirmSheetClickListener(this, 0))
		(b.i as LinearLayout).setOnClickListener(ConfirmSheetClickListener(this, 1))
		(b.e as MaterialButton).setOnClickListener(ConfirmSheetClickListener(this, 2))
	}

	override fun getTheme(): Int {
		return R.style.CustomBottomSheetDialogTheme
	}

	/**
	 * The dialog is built with the same theme that getTheme returns.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = f_2(requireContext(), R.style.CustomBottomSheetDialogTheme)
		val sheetBehavior = dialog.g()
		// 3 = expanded state
		sheetBehavior.J(3)
		return dialog
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// onCreateView sets the binding again on the next view, before onViewCreated dereferences
		// it.
		binding = null
	}
}

// Finds a child view the layout requires, or fails naming the missing resource
private fun <T : View> View.requireChild(id: Int): T =
	findViewById<T>(id) ?: throw NullPointerException(
		"Missing required view with ID: " + resources.getResourceName(id)
	)
