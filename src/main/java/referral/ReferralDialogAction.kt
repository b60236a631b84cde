package referral

import com.bs.cards.model.faq.tickets.TicketsData

/**
 * The tickets list's actions: a tap on a ticket's feedback strip is handed to onFeedback, a tap on
 * its row to onOpen, when set.
 */
class ReferralDialogAction {
    var onFeedback: ((TicketsData) -> Unit)? = null
    var onOpen: ((TicketsData) -> Unit)? = null

    fun onTicketClick(ticket: TicketsData) {
        onOpen?.invoke(ticket)
    }

    fun onFeedbackClick(ticket: TicketsData) {
        onFeedback?.invoke(ticket)
    }
}
