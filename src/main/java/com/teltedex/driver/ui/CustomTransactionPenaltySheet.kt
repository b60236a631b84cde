/*
 * Shows a bottom sheet that reports how a recharge or penalty payment ended, and the caller must
 * set its public fields before the view is created. onViewCreated reads those fields once and
 * picks one of three headline layouts: penalty paid, recharge for a friend, or recharge into the
 * own wallet. It then switches between the success layout and the failure layout, and writes both
 * amounts with a greyed rupee sign. Clicks on titleText and subtitleText go to
 * PenaltySheetClickListener, tagged 0 and 1.
 */
package com.teltedex.driver.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.factory.PenaltySheetClickListener
import app.login.DetailLayoutBinding
import com.teltedex.driver.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomTransactionPenaltySheet: BottomSheetDialogFragment() {
    var binding: DetailLayoutBinding? = null
    /**
     * Must be assigned before the view is created, because onViewCreated always passes it to
     * setAmountText. An unset value throws UninitializedPropertyAccessException, and the same
     * holds for remainingPenaltyAmt.
     */
    lateinit var penaltyAmt: String
    lateinit var remainingPenaltyAmt: String
    var transactionSuccessful: Boolean = false
    var penaltyPaid: Boolean = false
    /**
     * An empty value means no friend. Any non-empty value selects the friend layout, unless
     * penaltyPaid is true.
     */
    var friendMobile: String = ""
    var friendName: String = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            // penaltyPaid is tested first, so a paid penalty never shows the friend name or
            // mobile, even when friendMobile is set.
            if (penaltyPaid) {
                contentLayout.visibility = View.GONE
                priceText.text = resources.getString(R.string.paid_penalty_txt)
                topLayout.visibility = View.VISIBLE
                bodyLayout.visibility = View.VISIBLE
                (footerView as TextView).text = resources.getString(R.string.penalty_received)
                totalText.text = resources.getString(R.string.remaining_penalty_txt)
            } else if (friendMobile.isNotEmpty()) {
                val recharged = "\u20B9 $penaltyAmt"
                priceText.text = resources.getString(R.string.friend_recharged_amount, recharged)
                contentLayout.visibility = View.VISIBLE
                topLayout.visibility = View.GONE
                bodyLayout.visibility = View.GONE
                detailText.text = friendName
                valueText.text = friendMobile
            } else {
                priceText.text = resources.getString(R.string.recharged_success)
                contentLayout.visibility = View.GONE
                topLayout.visibility = View.VISIBLE
                bodyLayout.visibility = View.VISIBLE
                (footerView as TextView).text = resources.getString(R.string.deposited_to_wallet)
                totalText.text = resources.getString(R.string.total_to_wallet)
            }
            // This choice does not depend on the headline branch above. When transactionSuccessful
            // is false, any of the three headlines gets the action layout and the failure texts.
            if (transactionSuccessful) {
                bottomLayout.visibility = View.VISIBLE
                actionLayout.visibility = View.GONE
            } else {
                bottomLayout.visibility = View.GONE
                actionLayout.visibility = View.VISIBLE
                (dividerView as TextView).text = resources.getString(R.string.penalty_payment_failed)
                captionText.text = resources.getString(R.string.penalty_payment_failed_txt)
            }
            // Both amounts are written in every branch, including the friend layout, where
            // topLayout and bodyLayout are hidden.
            setAmountText(penaltyAmount, penaltyAmt)
            setAmountText(remainingPenalty,remainingPenaltyAmt)
            titleText.setOnClickListener(PenaltySheetClickListener(this@CustomTransactionPenaltySheet,0))
            subtitleText.setOnClickListener(PenaltySheetClickListener(this@CustomTransactionPenaltySheet,1))
        }
    }

    /**
     * Builds the text as rupee sign, space, then the amount, so "250" becomes "₹ 250". The span
     * covers index 0 up to but not including 1, which is just the sign.
     */
    fun setAmountText(amountView: TextView, amount: String) {
        val amountText = "\u20B9 $amount"
        val string = SpannableString(amountText)
        val span = ForegroundColorSpan(Color.parseColor("#999999"))
        // Grey out the currency symbol only
        string.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        amountView.text = string
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the binding is null, so any later binding!! access throws
        // NullPointerException.
        binding = null
    }

    companion object {
    }
}
