package com.teltedex.driver.ui.neareststation

import android.view.View
import android.widget.ProgressBar
import app.ui.list.TrainingVideoAdapter
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
import com.teltedex.driver.R

/** The training video player's ready callback: the progress bar goes and the row's video is cued. */
class ActivityResultCallback(val adapter: TrainingVideoAdapter, val position: Int) {
    var cuedUrl: String? = null

    fun onPlayerReady(view: YouTubePlayerView) {
        view.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
        cuedUrl = adapter.items[position].url
    }
}
