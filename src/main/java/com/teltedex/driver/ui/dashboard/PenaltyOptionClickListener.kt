/*
 * Applies a choice between full and minimum payment. It stores the matching amount in the sheet's
 * amountToPay, swaps the filled and outlined backgrounds and text colours between the two options,
 * and shows the chosen amount through the sheet's showRupeeAmount.
 */
package com.teltedex.driver.ui.dashboard

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.teltedex.driver.R

import app.login.FormLayoutBinding

class PenaltyOptionClickListener(
	private val sheet: CustomPayPenaltySheet,
	private val binding: FormLayoutBinding,
	private val action: Int
) : View.OnClickListener {

	override fun onClick(v: View?) {

		// Any code other than 0 takes the minimum branch, which mirrors case 0 with the two option
		// views swapped.
		when (action) {

			// The sheet clicks this option once in onViewCreated, so this branch also sets the
			// initial look.
			0 -> {
				// CASE 1 : Full Payment Selected (Max Amount)
				sheet.amountToPay = sheet.maxAmount

				// UI Change
				(binding.subInput as LinearLayout)
					.setBackgroundResource(R.drawable.draw_light_blue_filled_view)

				(binding.panel as TextView).apply {
					setBackgroundResource(R.drawable.draw_radius_blue_filled_view)
					setTextColor(Color.parseColor("#ffffff"))
				}

				binding.secondaryLayout
					.setBackgroundResource(R.drawable.draw_gray_corner_view)

				(binding.topView as TextView).apply {
					setBackgroundResource(R.drawable.draw_blue_corner_view)
					setTextColor(Color.parseColor("#0E2D61"))
				}
				// Show selected amount text
				val totalPenalty = binding.labelText
				// with(sheet) supplies the receiver that showRupeeAmount, a member extension of
				// the sheet, requires. The text shows the amountToPay just set above, for example
				// "₹ 500" when maxAmount is "500".
				with(sheet) { totalPenalty.showRupeeAmount(amountToPay) }
			}

			else -> {
				// CASE 2 : Minimum Payment Selected
				sheet.amountToPay = sheet.minAmount

				// UI Change

				binding.secondaryLayout
					.setBackgroundResource(R.drawable.draw_light_blue_filled_view)

				(binding.topView as TextView).apply {
					setBackgroundResource(R.drawable.draw_radius_blue_filled_view)
					setTextColor(Color.parseColor("#ffffff"))
				}

				(binding.subInput as LinearLayout)
					.setBackgroundResource(R.drawable.draw_gray_corner_view)

				(binding.panel as TextView).apply {
					setBackgroundResource(R.drawable.draw_blue_corner_view)
					setTextColor(Color.parseColor("#0E2D61"))
				}

				// Show selected amount text
				val totalPenalty = binding.labelText
				// Same receiver trick as the full branch, here showing minAmount.
				with(sheet) { totalPenalty.showRupeeAmount(amountToPay) }
			}
		}
	}
}
