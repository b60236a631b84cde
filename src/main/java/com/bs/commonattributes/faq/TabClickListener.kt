package com.bs.commonattributes.faq

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.teltedex.driver.databinding.FaqFragmentBinding

/**
 * Tab click listener for the main FAQ fragment tabs.
 */
class TabClickListener(
    private val binding: FaqFragmentBinding,
    private val fragment: FaqFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // actionType 0 selects the child tab and any other value selects tickets. The selected tab
        // takes the darker color.
        when (actionType) {
            0 -> {
                (binding.childTab as TextView).setTextColor(Color.parseColor("#164798"))
                binding.childContent.visibility = View.VISIBLE
                binding.ticketsContent.visibility = View.GONE
                (binding.ticketsTab as TextView).setTextColor(Color.parseColor("#789AD1"))
                // A new child fragment instance is created on every click, so state does not carry
                // over between tab switches.
                fragment.showChildFragment(FaqChildFragment())
            }
            else -> {
                binding.childContent.visibility = View.GONE
                binding.ticketsContent.visibility = View.VISIBLE
                (binding.ticketsTab as TextView).setTextColor(Color.parseColor("#164798"))
                (binding.childTab as TextView).setTextColor(Color.parseColor("#789AD1"))
                fragment.showChildFragment(FaqTicketsFragment())
            }
        }
    }
}
