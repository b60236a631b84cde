/*
 * Shows the log entries of one ticket as ListItemBinding rows: the status as the title, the
 * formatted creation time, the remark, an audio play/pause control when the entry has an audio
 * URL, and colors that set "Resolution" entries apart. The play state comes from each log's
 * isPlaying flag. When it is true, the row runs its animation and shows the pause icon; otherwise
 * it shows the play icon. Taps on the icon go through ItemClickListener with code 6, and taps on
 * the title through ActionClickListener with code 13 and the holder.
 */
package app.faq

import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teltedex.driver.R
import com.teltedex.driver.ui.camera.ActionClickListener
import com.bs.cards.model.faq.tickets.log.TicketsLog
import com.google.android.gms.measurement.internal.AdapterHelper

import app.login.ListItemBinding
// ListItemBinding's own accessors of these names read the type-3 and type-4 layouts; the ticket
// log is type 6.
import app.faq.animationView as logAnimationView
import app.faq.footerLayout as logFooterLayout
import app.faq.infoText as logInfoText
import app.faq.priceText as logPriceText
import app.faq.subtitleText as logSubtitleText
import app.ui.list.ItemClickListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TicketsLogAdapter(val logs: MutableList<TicketsLog>,
                        helper: AdapterHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Playback state kept on the adapter; onBindViewHolder itself reads only each log's isPlaying
     * flag.
     */
    var mediaPlayer: MediaPlayer? = null
    var currentLog: TicketsLog? = null
    var playingPosition = -1
    var playbackSpeed = 1f

    override fun getItemCount() = logs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as TicketsLogViewHolder)
        val log = viewHolder.binding
        log.logInfoText.text = logs[position].status

        // An empty createdAt hides the subtitle and is not parsed. A non-empty one is read as a
        // UTC timestamp and shown with day, short month, year and 12-hour time.
        if (logs[position].createdAt.isNotEmpty()) {
            log.logSubtitleText.visibility = View.VISIBLE
            val timeZoneAsServerFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            timeZoneAsServerFormat.timeZone = TimeZone.getTimeZone("GMT")
            val formatter = SimpleDateFormat("dd MMM, yyyy | hh:mm a", Locale.US)
            val date: Date = timeZoneAsServerFormat.parse(logs[position].createdAt)
            log.logSubtitleText.text = (formatter.format(date))
        } else {
            log.logSubtitleText.visibility = View.GONE
        }

        log.logPriceText.text = logs[position].remark
        // The audio controls are hidden first and shown only for a non-empty audioUrl, and a null
        // URL counts as absent, so a recycled row never keeps controls from an earlier entry.
        log.actionLayout.visibility = View.GONE
        if (logs[position].audioUrl?.isNotEmpty() == true) {
            log.actionLayout.visibility = View.VISIBLE
            logs[position].isPlaying
            val isPlaying = logs[position].isPlaying == true

            if (isPlaying) {
                // Removes update listeners left by an earlier bind of this recycled view before
                // starting the animation, so they do not build up.
                log.logAnimationView.removeAllUpdateListeners()
                log.logAnimationView.addAnimatorUpdateListener { }
                log.logAnimationView.playAnimation()
                log.iconView.setImageResource(R.drawable.ic_pause)
            } else {
                log.logAnimationView.pauseAnimation()
                log.iconView.setImageResource(R.drawable.ic_play_media)
            }

           log.iconView.setOnClickListener(ItemClickListener(this, position, 6))

            log.titleText.setOnClickListener(ActionClickListener(13, this, viewHolder))

        }


        // Only an exact, case-sensitive "Resolution" status gets the green text, the tick icon and
        // the resolution backgrounds; every other status gets the blue styling. Both branches set
        // all four properties, so a recycled row keeps nothing from its last entry.
        val created = logs[position].status == "Resolution"
        if (created) {
            log.logInfoText.setTextColor(Color.parseColor("#149461"))
            log.actionLayout.setBackgroundResource(R.drawable.background_feedback40_stroked)
            log.logFooterLayout.setBackgroundResource(R.drawable.background_rounded_filled_resolution)
            log.logInfoText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_circle_tick_icon, 0, 0, 0
            )
        } else {
            log.logInfoText.setTextColor(Color.parseColor("#192592"))
            log.actionLayout.setBackgroundResource(R.drawable.background_primary40_stroked)
            log.logFooterLayout.setBackgroundResource(R.drawable.background_rounded_filled_green)
            log.logInfoText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_user_complaint_icon, 0, 0, 0)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemBinding.inflate(inflater, parent, false)
        return TicketsLogViewHolder(binding)
    }
}
