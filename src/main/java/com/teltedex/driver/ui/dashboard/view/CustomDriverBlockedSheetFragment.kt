/*
 * Shows a bottom sheet with a blocked driver's id, name and number, plus two click targets handled
 * by BlockedSheetClickListener with codes 0 and 1. The host must set the three lateinit fields
 * before the view is created, because onViewCreated reads them straight away. They are saved in
 * onSaveInstanceState and restored in onCreate, so a recreated fragment has them back before
 * onCreateView runs. getTheme and onCreateDialog both use CustomBottomSheetDialogTheme.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.ui.listeners.BlockedSheetClickListener

import ia.J
import ia.f_2
import ia.g

class CustomDriverBlockedSheetFragment : BottomSheetDialogFragment() {

	private var binding: x3_2? = null
	lateinit var driverId: String
	lateinit var driverName: String
	lateinit var driverNumber: String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A key is restored only if it was saved, so a missing key leaves that field unset and it
		// must then be assigned by the host.
		savedInstanceState?.getString("driverId")?.let { driverId = it }
		savedInstanceState?.getString("driverName")?.let { driverName = it }
		savedInstanceState?.getString("driverNumber")?.let { driverNumber = it }
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// The isInitialized checks stop a save that runs before the host has set the fields from
		// reading an unset lateinit.
		if (::driverId.isInitialized) outState.putString("driverId", driverId)
		if (::driverName.isInitialized) outState.putString("driverName", driverName)
		if (::driverNumber.isInitialized) outState.putString("driverNumber", driverNumber)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		val view = inflater.inflate(R.layout.custom_driver_blocked_view, container, false)
		// Each requireChild call throws at once, with the resource name, if the layout lacks that
		// id.
		binding = x3_2(
			view as LinearLayout,
			// x3_2 keeps its second part as d and its third as b: d is the id text, b the cancel view.
			view.requireChild<TextView>(R.id.driverIdTxt),
			view.requireChild<TextView>(R.id.btnCancelView),
			view.requireChild<TextView>(R.id.driverNameTxt),
			view.requireChild<TextView>(R.id.driverNumberTxt),
			view.requireChild<LinearLayout>(R.id.numberContainer),
			view.requireChild<TextView>(R.id.statusTxt),
			4
		)
		return binding!!.n()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val b = binding!!

		(b.d as TextView).text = driverId
		(b.e as TextView).text = driverName
		(b.f as TextView).text = driverNumber

		(b.g as LinearLayout).setOnClickListener(BlockedSheetClickListener(this, 0))
		(b.b as TextView).setOnClickListener(BlockedSheetClickListener(this, 1))
	}

	/**
	 * getTheme and onCreateDialog both name CustomBottomSheetDialogTheme, so changing one without
	 * the other makes them disagree.
	 */
	override fun getTheme(): Int {
		return R.style.CustomBottomSheetDialogTheme
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = f_2(requireContext(), R.style.CustomBottomSheetDialogTheme)
		val sheetBehavior = dialog.g()
		// 3 = expanded state
		sheetBehavior.J(3)
		return dialog
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the binding stops the fragment from holding destroyed views. onCreateView must
		// set it again before onViewCreated's !! runs.
		binding = null
	}
}

// Finds a child view the layout requires, or fails naming the missing resource
private fun <T : View> View.requireChild(id: Int): T =
	findViewById<T>(id) ?: throw NullPointerException(
		"Missing required view with ID: " + resources.getResourceName(id)
	)
