/*
 * Hosts the support screen with FAQ and Tickets tabs. It reads the "tab" argument to choose which
 * child fragment goes into childFagContainer and to highlight that tab's text and underline. It
 * also wires the tab, contact, mail and add-ticket controls to their click listeners. The binding
 * is valid only between onCreateView and onDestroyView.
 */
package com.bs.commonattributes.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.misc.GlideResourceHelper
import com.teltedex.driver.R
import constants.FaqConstants
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import supportactions.SupportActionClickListener
import supportconfig.SupportConfig
import viewbinding.FragmentFaqBinding

class FaqFragment : Fragment(){

    var binding : FragmentFaqBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tab taps go to TabClickListener with index 0 for FAQs and 1 for Tickets.
        binding!!.btnFAQs.setOnClickListener(TabClickListener(binding!!,this,
            0))
        binding!!.btnTickets.setOnClickListener(
            TabClickListener(binding!!,this,
            1))
        // data is read only on the fallback branch below, as a ticket id.
        val data = arguments?.getString(SupportConfig.dataKey)
        // With no arguments this is null, and with no "tab" key it is an empty string; both go to
        // the else branch unless they match a tab name.
        val type = arguments?.getString("tab", "")

        when (type) {
            SupportTabs.FAQ.getTabName() -> {
                binding!!.btnFAQs.setTextColor(android.graphics.Color.parseColor("#164798"))
                binding!!.btnFAQsView.visibility  = View.VISIBLE
                binding!!.btnTicketsView.visibility  = View.GONE
                binding!!.btnTickets.setTextColor(android.graphics.Color.parseColor("#789AD1"))
                val faqChildFragment = FaqChildFragment()
                showChildFragment(faqChildFragment)
            }
            SupportTabs.TICKET.getTabName() -> {
                binding!!.btnFAQsView.visibility  = View.GONE
                binding!!.btnTicketsView.visibility  = View.VISIBLE
                binding!!.btnTickets.setTextColor(android.graphics.Color.parseColor("#164798"))
                binding!!.btnFAQs.setTextColor(android.graphics.Color.parseColor("#789AD1"))
                val faqTicketsFragment = FaqTicketsFragment()
                showChildFragment(faqTicketsFragment)
            }
            else -> {
                // The fallback opens the tickets list without recolouring either tab. A non-empty
                // data value is passed on under TICKET_ID_KEY.
                val faqTicketsFragment = FaqTicketsFragment()
                if (!data.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString(FaqConstants.TICKET_ID_KEY, data)
                    faqTicketsFragment.arguments = bundle
                }
                showChildFragment(faqTicketsFragment)
            }
        }

        // The contact view goes to ViewClickDispatcher with this fragment. The mail and add-ticket
        // views each go to a SupportActionClickListener with its own index.
        binding!!.btnContactUsView.setOnClickListener(ViewClickDispatcher(this, 16))
        binding!!.btnWriteMailView.setOnClickListener(
            SupportActionClickListener(
                4
            )
        )
        binding!!.btnAddTickets.setOnClickListener(
            SupportActionClickListener(
                5
            )
        )
    }

    /**
     * Each call replaces whatever fragment is in childFagContainer. It uses the activity's
     * fragment manager, and commit applies the change asynchronously.
     */
    fun showChildFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.childFagContainer, fragment).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /** The add-ticket sheet while it is open. */
    var addTicketsFaqDialogFragment: AddTicketsFaqDialogFragment? = null

    /**
     * Builds the ticket success screen through GlideResourceHelper, with a FaqCreateTicketListener
     * bound to this fragment as its listener.
     */
    fun createTicketSuccessFragment(ticketId: String, isAlreadyRaised: Boolean, createdAt: String) =
        GlideResourceHelper.createTicketSuccessFragment(FaqCreateTicketListener(this, 0), ticketId, isAlreadyRaised, createdAt)
}
