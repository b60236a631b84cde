/*
 * Inflates the ticket feedback layout, looks its views up once into Views, and wires the two
 * buttons to the feedback view model of the activity reached through holder. Resolve sends a
 * TicketFeedbackRequest built from the typed text and the ticket id. Reopen sends only the id.
 */
package com.teltedex.driver.ui.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.feedback.TicketFeedbackRequest
import com.teltedex.driver.ui.home.ActivityHolder
import com.teltedex.driver.ui.home.MainActivity

/**
 * Asks the driver about a resolved ticket: the complaint and its resolution are shown; the driver
 * sends feedback that it is resolved, or reopens the ticket.
 */
class TicketFeedbackDialog(activity: MainActivity, private val holder: ActivityHolder, private val ticketId: String) :
    Dialog(activity) {

    /**
     * This stays null until onCreate runs.
     */
    var binding: Views? = null

    class Views(root: View) {
        /**
         * Every lookup is asserted non-null, so a layout without one of these ids fails as soon as
         * Views is built.
         */
        val complainText: TextView = root.findViewById<TextView>(R.id.complainText)!!
        val resolutionText: TextView = root.findViewById<TextView>(R.id.resolutionText)!!
        val feedbackText: EditText = root.findViewById<EditText>(R.id.feedbackText)!!
        val resolvedButton: View = root.findViewById<View>(R.id.resolvedButton)!!
        val reopenButton: View = root.findViewById<View>(R.id.reopenButton)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent, so the root's own layout params are not applied.
        val root = layoutInflater.inflate(R.layout.dialog_ticket_feedback, null)
        setContentView(root)
        val views = Views(root)
        binding = views
        views.resolvedButton.setOnClickListener {
            // The feedback text is read at the moment of the tap, so it holds what the driver has
            // typed by then.
            holder.activity.feedbackViewModel.submitTicketFeedBack(
                TicketFeedbackRequest(views.feedbackText.text.toString(), true, ticketId)
            )
        }
        // holder.activity is read on each tap, not captured when the dialog is created.
        views.reopenButton.setOnClickListener { holder.activity.feedbackViewModel.reOpenTicket(ticketId) }
    }
}
