/*
 * Handles the sheet's action clicks by code. Code 0 only dismisses. Code 1 pays maxAmount, and
 * code 2 or any other code pays minAmount. Each pay path first stores the amount in amountToPay,
 * then passes it to the sheet's listener cast to PenaltyPaymentCallback, then dismisses.
 */
package com.teltedex.driver.ui.dashboard

import android.view.View

import com.teltedex.driver.ui.wallet.PenaltyPaymentCallback

class PenaltyActionListener(
	private val sheet: CustomPayPenaltySheet,
	private val action: Int
) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (action) {

			0 -> sheet.dismiss()

			1 -> {
				sheet.amountToPay = sheet.maxAmount
				val amount = sheet.amountToPay
				(sheet.itemClickListener as PenaltyPaymentCallback).payPenalty(amount)
				sheet.dismiss()
			}

			else -> {
				sheet.amountToPay = sheet.minAmount
				val amount = sheet.amountToPay
				(sheet.itemClickListener as PenaltyPaymentCallback).payPenalty(amount)
				sheet.dismiss()
			}
		}
	}
}
