package referral

import com.bs.cards.model.faq.tickets.TicketsData

/** The tickets list's actions: a tap on a ticket's feedback strip is handed to onFeedback, when set. */
class ReferralDialogAction {
    var onFeedback: ((TicketsData) -> Unit)? = null

    fun onFeedbackClick(ticket: TicketsData) {
        onFeedback?.invoke(ticket)
    }
}
