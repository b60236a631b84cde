/*
 * Binds training videos to rows that show a numbered title, a YouTube player view and two
 * clickable images, and builds each row's binding only after checking that every required child
 * view exists.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.h0_2
import androidx.recyclerview.widget.RecyclerView
import app.media.gallery.MediaItemClickListener
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.trainingVideoResponse.Videos
import com.google.android.gms.internal.measurement.n4_2
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView

class TrainingVideoAdapter(val items: MutableList<Videos>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned only in onCreateViewHolder; ItemClickListener type 0 reads it to start the share
     * chooser, and reading it before any view holder is created throws.
     */
    lateinit var context:Context
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The title number is position + 1, so row 0 reads "Training Video 1". The click listeners are
     * rebuilt on each bind with the current position, and type 0 routes the click to the sharing
     * branch of ItemClickListener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TrainingVideoViewHolder
        (holder.binding.f as TextView).text = "Training Video ${position + 1}"
        (holder.binding.e as YouTubePlayerView).findViewById<ProgressBar>(R.id.progress)!!.visibility =
            View.GONE// Hide the progress bar
        val playerView = holder.binding.e as YouTubePlayerView
        playerView.e.a(playerView)
        (holder.binding.d as ImageView).setOnClickListener(MediaItemClickListener(holder.binding,this,position,1))
        (holder.binding.c as ImageView).setOnClickListener(ItemClickListener(this,position,0))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context= parent.context
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_training_video, parent, false)

        val view = itemView
        var id = R.id.forwardView
        // Each required view is looked up in turn and id is advanced before each lookup, so the
        // first missing view is the one named in the exception; e.g. a missing playIcon reports
        // R.id.playIcon.
        val forwardView = n4_2.t(view, R.id.forwardView) as ImageView?
        if (forwardView != null) {
            id = R.id.playIcon
            val playIcon = n4_2.t(view, R.id.playIcon) as ImageView?
            if (playIcon != null) {
                id = R.id.trainingVideo
                val playerView = n4_2.t(view, R.id.trainingVideo) as YouTubePlayerView?
                if (playerView != null) {
                    id = R.id.trainingVideoTxt
                    val textView = n4_2.t(
                        view,
                        R.id.trainingVideoTxt
                    ) as TextView?
                    if (textView != null) {
                        val binding = h0_2(
                            view as LinearLayout,
                            forwardView,
                            playIcon,
                            playerView,
                            textView,
                            4
                        )
                        return TrainingVideoViewHolder(binding)

                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the message names that view's resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
