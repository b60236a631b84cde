/*
 * Handles the two buttons on the ticket-created screen. actionId 0 only closes it. Any other value
 * first switches the parent FAQ screen to its tickets tab, then closes. The tab switch restyles
 * the tab headers and shows a new FaqTicketsFragment with the new ticket's id in its arguments.
 * That fragment's onViewCreated then searches for the ticket straight away.
 */
package com.bs.commonattributes.faq

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import constants.FaqConstants

class SuccessClickListener(
    private val fragment: CustomCreateTicketSuccessFragment,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> fragment.dismiss()
            else -> {
                val listener = fragment.viewModel
                val ticketId = fragment.successTicketId
                // The fragment's viewModel must be a FaqCreateTicketListener, because faqFragment
                // and mode are read from it.
                val ticketListener = listener as FaqCreateTicketListener
                val faqFragment = ticketListener.faqFragment
                // Mode 0 and every other mode run the same steps. In each, the FAQs view is
                // hidden, the tickets view is shown, and the tickets tab gets #164798 text while
                // FAQs gets #789AD1.
                when (ticketListener.mode) {
                    0 -> {
                        faqFragment.binding!!.btnFAQsView.visibility = View.GONE
                        faqFragment.binding!!.btnTicketsView.visibility =
                            View.VISIBLE
                        (faqFragment.binding!!.btnTickets as TextView).setTextColor(
                            Color.parseColor("#164798")
                        )
                        (faqFragment.binding!!.btnFAQs as TextView).setTextColor(
                            Color.parseColor("#789AD1")
                        )
                        // The ticket id is passed under FaqConstants.TICKET_ID_KEY. If
                        // successTicketId is null or empty, FaqTicketsFragment falls back to
                        // clicking All.
                        faqFragment.showChildFragment(FaqTicketsFragment().apply {
                            arguments = Bundle().apply {
                                putString(FaqConstants.TICKET_ID_KEY, ticketId)
                            }
                        })
                    }
                    else -> {
                        faqFragment.binding!!.btnFAQsView.visibility = View.GONE
                        faqFragment.binding!!.btnTicketsView.visibility =
                            View.VISIBLE
                        (faqFragment.binding!!.btnTickets as TextView).setTextColor(
                            Color.parseColor("#164798")
                        )
                        (faqFragment.binding!!.btnFAQs as TextView).setTextColor(
                            Color.parseColor("#789AD1")
                        )
                        faqFragment.showChildFragment(FaqTicketsFragment().apply {
                            arguments = Bundle().apply {
                                putString(FaqConstants.TICKET_ID_KEY, ticketId)
                            }
                        })
                    }
                }

                // The dialog is dismissed only after the child fragment has been handed to
                // faqFragment.
                fragment.dismiss()
            }
        }
    }
}
