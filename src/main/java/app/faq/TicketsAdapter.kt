/*
 * Shows a list of support tickets, one FaqChildBinding row each, with id, optional type and
 * subtype, creation time, age in days, and a status badge whose colors depend on the status.
 * Closed tickets also get a feedback area: either the stored rating, read-only, or a "Give
 * feedback" prompt. Tickets with logs get nested lists, a horizontal one of battery ids and a
 * vertical TicketsLogAdapter of log entries. Tapping a row calls listener.onTicketClick with its
 * ticket, and tapping the feedback prompt goes through ItemClickListener. Every view a bind can
 * change is reset on each bind, because holders are recycled between tickets.
 */
package app.faq

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teltedex.driver.R
import com.bs.cards.model.faq.tickets.TicketsData
import com.bs.cards.model.faq.tickets.log.TicketsLog
import com.google.android.gms.measurement.internal.AdapterHelper

import app.login.FaqChildBinding
import app.ui.list.ItemClickListener
import referral.ReferralDialogAction

import org.apache.commons.lang3.StringUtils

import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.text.SimpleDateFormat

class TicketsAdapter(val tickets: List<TicketsData>, val listener: ReferralDialogAction) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read by the nested layout managers in
     * onBindViewHolder; RecyclerView always creates a holder before binding it, so it is assigned
     * by then.
     */
    lateinit var context: Context
    /**
     * Overwritten on every bind of a row that has logs, so it holds the log adapter of the most
     * recently bound such row, not of any particular ticket.
     */
    var logsAdapter: TicketsLogAdapter? = null

    override fun getItemCount() = tickets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as TicketsViewHolder)
        val ticket = viewHolder.binding
        ticket.ticketId.text = tickets[position].id
        // A tap on the row opens the ticket's log.
        ticket.root.setOnClickListener { listener.onTicketClick(tickets[position]) }
        // Hidden first so that a recycled row shows the feedback area only when the closed-status
        // branch below turns it on again.
        ticket.ratingBarView.visibility = View.GONE
        // A type or subtype whose name is null is treated like a missing one and its label is
        // hidden; otherwise the text is set and the label made visible again, since an earlier
        // bind may have hidden it.
        if (tickets[position].ticketType == null
            || tickets[position].ticketType?.name == null
        ) {
            ticket.ticketType.visibility = View.GONE
        } else {
            ticket.ticketType.text = tickets[position].ticketType?.name
            ticket.ticketType.visibility = View.VISIBLE
        }
        if (tickets[position].ticketSubType == null
            || tickets[position].ticketSubType?.name == null
        ) {
            ticket.ticketSubType.visibility = View.GONE
        } else {
            ticket.ticketSubType.text = tickets[position].ticketSubType?.name
            ticket.ticketSubType.visibility = View.VISIBLE
        }
        // createdAt is read as a UTC timestamp with milliseconds and a literal Z, then shown in US
        // English as two-digit day, short month and 12-hour time with AM/PM.
        val timeZoneAsServerFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        timeZoneAsServerFormat.timeZone = TimeZone.getTimeZone("GMT")
        val formatter = SimpleDateFormat("dd MMM, hh:mm a", Locale.US)

        val createdDate: Date = timeZoneAsServerFormat.parse(tickets[position].createdAt)
        val createdAt = "Ticket created: ${formatter.format(createdDate)}"
        ticket.ticketCreatedAt.text = createdAt
        ticket.ticketStatus.text = StringUtils.capitalize(tickets[position].status)
        // Age in whole days, truncated: 53 hours is 190,800,000 ms, which converts to 2 and reads
        // "Since 2 Days"; anything under 24 hours gives 0 and "Today", and one full day gives the
        // singular "Since 1 Day".
        val date = Date()
        val diff = date.getTime() - timeZoneAsServerFormat.parse(tickets[position].createdAt).time
        val diffDays: Long = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        ticket.ticketLastUpdateAt.text = if (diffDays == 1L) "Since $diffDays Day"
        else if (diffDays == 0L) "Today" else "Since $diffDays Days"
        // The lowercased status is compared with three values; any other status leaves the badge
        // background and text color as the recycled view last had them.
        when (tickets[position].status.lowercase()) {
            "in progress" -> {
                ticket.ticketStatus.setBackgroundResource(R.drawable.background_rounded_stroked_blue)
                ticket.ticketStatus.setTextColor(Color.parseColor("#F88A0A"))
            }
            "closed" -> {
                ticket.ticketStatus.setBackgroundResource(R.drawable.draw_active_green_view)
                ticket.ticketStatus.setTextColor(Color.parseColor("#3BB865"))
                // Existing feedback takes priority over canRate: the stored rating, or 0 if it is
                // null, is shown read-only. The click listener is cleared because an earlier bind
                // of this holder may have set one.
                if (tickets[position].ticketResolutionFeedbacks != null) {
                    ticket.giveFeedbackTxt.text = "Thanks for your feedback!"
                    ticket.giveFeedbackTxt.setTextColor(Color.parseColor("#383B53"))
                    ticket.ratingBarView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#F1F2F8"))
                    ticket.ratingBarView.visibility = View.VISIBLE
                    ticket.imgRatingBar.visibility = View.GONE
                    ticket.ratingBar.visibility = View.VISIBLE
                    ticket.ratingBar.rating =
                        tickets[position].ticketResolutionFeedbacks?.rating ?: 0f
                    ticket.ratingBarView.setOnClickListener(null)
                    ticket.ratingBarView.isClickable = false
                } else if (tickets[position].canRate) {
                    ticket.giveFeedbackTxt.text = "Give feedback"
                    ticket.giveFeedbackTxt.setTextColor(Color.parseColor("#515EDF"))
                    ticket.ratingBarView.visibility = View.VISIBLE
                    ticket.ratingBarView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#ECEDFA"))
                    ticket.imgRatingBar.visibility = View.VISIBLE
                    ticket.ratingBar.visibility = View.GONE
                    ticket.ratingBarView.setOnClickListener(ItemClickListener(this, position, 7))
                }
            }
            "open" -> {
                ticket.ticketStatus.setBackgroundResource(R.drawable.draw_complaint_registered_corner_view)
                ticket.ticketStatus.setTextColor(Color.parseColor("#DEBC09"))
            }
        }

        // Hidden up front and shown again only when the ticket has logs and a non-empty battery
        // list; a ticket with batteries but no logs shows neither list.
        ticket.batteriesList.visibility = View.GONE
        if (tickets[position].ticketsLog != null &&
            tickets[position].ticketsLog?.isNotEmpty() == true
        ) {
            if (tickets[position].batteries?.isNotEmpty() == true) {
                ticket.batteriesList.visibility = View.VISIBLE
                ticket.batteriesList.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                ticket.batteriesList.setHasFixedSize(true)
                ticket.batteriesList.adapter = BatteryIdAdapter(tickets[position].batteries!!)
            }
            // With logs, the row shows the up arrow and gets a new TicketsLogAdapter over the
            // ticket's logs; without logs, it shows the drop-down arrow and hides the list.
            ticket.ticketUpdate.setBackgroundResource(R.drawable.ic_top_arrow_icon)
            ticket.ticketsLogList.visibility = View.VISIBLE
            ticket.ticketsLogList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            ticket.ticketsLogList.setHasFixedSize(true)
            // The log list is cast to MutableList because that is the type TicketsLogAdapter's
            // constructor takes.
            logsAdapter = TicketsLogAdapter(tickets[position].ticketsLog!! as MutableList<TicketsLog>, AdapterHelper())
            ticket.ticketsLogList.adapter = logsAdapter
        } else {
            ticket.ticketUpdate.setBackgroundResource(R.drawable.ic_faq_arrow_drop_down_icon)
            ticket.ticketsLogList.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = FaqChildBinding.inflate(inflater, parent, false)
        return TicketsViewHolder(binding)
    }
}
