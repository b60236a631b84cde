/*
 * Reports the result of creating a ticket in a fully expanded bottom sheet. The caller sets
 * successTicketId, createdAt, isAlreadyRaised and viewModel before the sheet is shown; the first
 * three are written to the saved-state bundle and read back so they survive recreation.
 * onViewCreated picks one of three layouts: an already-raised notice with id and creation time, a
 * new ticket with its id, or a thank-you message when the id is empty. Both buttons go to
 * SuccessClickListener with index 0 or 1.
 */
package com.bs.commonattributes.faq

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltedex.driver.R
import com.teltedex.driver.databinding.BottomTicketSuccessBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomCreateTicketSuccessFragment : BottomSheetDialogFragment(){

    private var binding: BottomTicketSuccessBinding? = null
    lateinit var successTicketId: String
    lateinit var viewModel: FaqCallback
    lateinit var createdAt: String
    var isAlreadyRaised: Boolean = false

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys present in the bundle are restored; a missing string leaves the lateinit
        // property unassigned rather than setting it to null.
        savedInstanceState?.let { state ->
            state.getString(KEY_TICKET_ID)?.let { successTicketId = it }
            state.getString(KEY_CREATED_AT)?.let { createdAt = it }
            // Falls back to the current value if the key is absent.
            isAlreadyRaised = state.getBoolean(KEY_ALREADY_RAISED, isAlreadyRaised)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized checks keep saving from throwing when the properties were never
        // assigned.
        if (::successTicketId.isInitialized) outState.putString(KEY_TICKET_ID, successTicketId)
        if (::createdAt.isInitialized) outState.putString(KEY_CREATED_AT, createdAt)
        outState.putBoolean(KEY_ALREADY_RAISED, isAlreadyRaised)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomTicketSuccessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // successTicketId must already be assigned here, because every branch reads it, and the
        // already-raised branch also reads createdAt; reading one that was never set throws
        // UninitializedPropertyAccessException.
        binding!!.apply {
            if(isAlreadyRaised) {
                ticketTitle.text = "You have already raised this issue!"
                statusIcon.setImageResource(R.drawable.ic_user_complaint_icon)
                ticketId.text = StringBuilder("Ticket ID : ").append(successTicketId)
                ticketCreatedAt.text = StringBuilder("Created at : ").append(createdAt)
                btnCancelView.text = "Close"
                ticketId.visibility = View.VISIBLE
                ticketCreatedAt.visibility = View.VISIBLE
                btnCancelView.visibility = View.VISIBLE
            } else {
                ticketCreatedAt.visibility = View.GONE
                statusIcon.setImageResource(R.drawable.ic_circle_tick_icon)
                // An empty id such as "" selects the thank-you layout, which hides the id and the
                // cancel button.
                if (successTicketId.isNotEmpty()) {
                    ticketId.text = StringBuilder("Ticket ID : ").append(successTicketId)
                    ticketId.visibility = View.VISIBLE
                    btnCancelView.visibility = View.VISIBLE
                } else {
                    ticketTitle.text = "Thank you for sharing your feedback!"
                    ticketId.visibility = View.GONE
                    btnCancelView.visibility = View.GONE
                }
            }
            // The open-ticket button is shown in all three layouts.
            btnOpenTicket.visibility = View.VISIBLE

            btnCancelView.setOnClickListener(SuccessClickListener(this@CustomCreateTicketSuccessFragment, DEFAULT_ZERO))
            btnOpenTicket.setOnClickListener(SuccessClickListener(this@CustomCreateTicketSuccessFragment, DEFAULT_ONE))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view; later use of binding!!
        // would throw.
        binding = null
    }

    companion object {
        private const val DEFAULT_ZERO = 0
        private const val DEFAULT_ONE = 1
        /**
         * These keys must match in onSaveInstanceState and onCreate for the values to come back
         * after recreation.
         */
        private const val KEY_TICKET_ID = "success_ticket_id"
        private const val KEY_CREATED_AT = "created_at"
        private const val KEY_ALREADY_RAISED = "is_already_raised"
    }
}
