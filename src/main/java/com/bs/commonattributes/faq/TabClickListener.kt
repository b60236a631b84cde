/*
 * Switches the FAQ screen between its two tabs: actionType 0 selects FAQs and any other value
 * selects Tickets. Each click recolors both tab labels, shows the selected tab's companion view
 * and hides the other one, then hands a newly created child fragment to the host.
 */
package com.bs.commonattributes.faq

import android.graphics.Color
import android.view.View
import android.widget.TextView

import viewbinding.FragmentFaqBinding

/**
 * Tab click listener for the main FAQ fragment tabs.
 */
class TabClickListener(
    private val binding: FragmentFaqBinding,
    private val fragment: FaqFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                (binding.btnFAQs as TextView).setTextColor(Color.parseColor("#164798"))
                binding.btnFAQsView.visibility = View.VISIBLE
                binding.btnTicketsView.visibility = View.GONE
                (binding.btnTickets as TextView).setTextColor(Color.parseColor("#789AD1"))
                // A new fragment instance is built on every click, even when the tab that is
                // already selected is clicked again.
                fragment.showChildFragment(FaqChildFragment())
            }
            else -> {
                binding.btnFAQsView.visibility = View.GONE
                binding.btnTicketsView.visibility = View.VISIBLE
                (binding.btnTickets as TextView).setTextColor(Color.parseColor("#164798"))
                (binding.btnFAQs as TextView).setTextColor(Color.parseColor("#789AD1"))
                fragment.showChildFragment(FaqTicketsFragment())
            }
        }
    }
}
