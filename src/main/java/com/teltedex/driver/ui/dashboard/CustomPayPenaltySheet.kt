/*
 * Shows a bottom sheet that lets the user pay either a maximum or a minimum penalty amount, and
 * passes the chosen amount to a callback. The host must set itemClickListener, maxAmount and
 * minAmount before the view is created, because onViewCreated reads the amounts at once.
 * onCreateView wraps the layout's views in a FormLayoutBinding. onViewCreated fills the two amount
 * texts and hands clicks to PenaltyOptionClickListener (select, codes 0 and 1) and
 * PenaltyActionListener (close and pay, codes 0 to 2), and both write amountToPay back onto this
 * sheet. A programmatic click at the end makes the full amount the starting selection.
 */
package com.teltedex.driver.ui.dashboard

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.teltedex.driver.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ia.f_2
import ia.g
import ia.J

import app.login.FormLayoutBinding

class CustomPayPenaltySheet : BottomSheetDialogFragment() {

	/**
	 * Nullable so onDestroyView can drop the view references. It is set only between onCreateView
	 * and onDestroyView, which is why onViewCreated can use !!.
	 */
	private var binding: FormLayoutBinding? = null
	lateinit var itemClickListener: DashboardEntryPoint
	lateinit var maxAmount: String
	lateinit var minAmount: String
	/**
	 * Both listener classes overwrite this on each selection or pay click, and the selected-amount
	 * text is drawn from it.
	 */
	lateinit var amountToPay: String

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		val view = inflater.inflate(R.layout.custom_pay_penalty_sheet, container, false)
		// requireChild throws at creation, naming the resource, if any listed id is missing from
		// the layout, so a layout edit fails here rather than later in a listener.
		binding = FormLayoutBinding(
			view as LinearLayout,
			view.requireChild<TextView>(R.id.balancePenalty),
			view.requireChild<TextView>(R.id.btnMinimumPenalty),
			view.requireChild<TextView>(R.id.btnPayPenalty),
			view.requireChild<ImageView>(R.id.closeView),
			view.requireChild<TextView>(R.id.minimumPenalty),
			view.requireChild<LinearLayout>(R.id.minimumPenaltyView),
			view.requireChild<TextView>(R.id.payPenalty),
			view.requireChild<LinearLayout>(R.id.payPenaltyView),
			view.requireChild<RelativeLayout>(R.id.penaltyContainer),
			view.requireChild<TextView>(R.id.totalPenalty)
		)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val b = binding!!

		b.eighth.showRupeeAmount(maxAmount)
		(b.bottomView as TextView).showRupeeAmount(minAmount)

		(b.footerImage as ImageView).setOnClickListener(PenaltyActionListener(this, 0))

		// One listener class serves both options: code 0 selects the full amount and code 1 the
		// minimum. Each restyles both options and rewrites amountToPay.
		val clickListener =  PenaltyOptionClickListener(this, b, 0)
		(b.subInput as LinearLayout).setOnClickListener(clickListener)

		val minimumListener = PenaltyOptionClickListener(this, b, 1)
		b.secondaryLayout.setOnClickListener(minimumListener)

		(b.panel as TextView).setOnClickListener(PenaltyActionListener(this, 1))
		(b.topView as TextView).setOnClickListener(PenaltyActionListener(this, 2))

		// Auto select max amount by default
		(b.subInput as LinearLayout).performClick()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = f_2(requireContext(), theme)
		val sheetBehavior = dialog.g()
		// 3 = expanded state
		sheetBehavior.J(3)
		return dialog
	}

	/**
	 * Prefixes the amount with the rupee sign and greys only index 0 to 1, which is the sign
	 * itself; for example "250" becomes "₹ 250" with just "₹" grey. As a member extension it needs
	 * the sheet as a receiver when called from outside, as in with(sheet).
	 */
	fun TextView.showRupeeAmount(amount: String) {
		val priceText = "₹ $amount"
		val spannable = SpannableString(priceText)
		spannable.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
		this.text = spannable
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// onCreateView sets the binding again on the next view, which is what the !! in
		// onViewCreated relies on.
		binding = null
	}
}

// Finds a child view the layout requires, or fails naming the missing resource
private fun <T : View> View.requireChild(id: Int): T =
	findViewById<T>(id) ?: throw NullPointerException(
		"Missing required view with ID: " + resources.getResourceName(id)
	)
