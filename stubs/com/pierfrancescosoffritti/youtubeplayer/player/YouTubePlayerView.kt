// Stand-in for the old android-youtube-player (v8) YouTubePlayerView (not served: the served core
// 12.1.0 has another API), under the members the app uses: a frame holding the player's progress
// bar; c re-runs the player's initialiser f when connectivity changes; e.a(view) attaches the
// player UI. No video is played here.
package com.pierfrancescosoffritti.youtubeplayer.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

class YouTubePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField val c: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (::f.isInitialized) f.run()
        }
    }
    @JvmField val e = PlayerUi()
    lateinit var f: Runnable

    init {
        addView(ProgressBar(context).also { it.id = com.teltedex.driver.R.id.progress })
    }
}

/** The player's UI controller: a(view) marks the view's player UI as attached. */
class PlayerUi {
    @JvmField var attached: YouTubePlayerView? = null

    fun a(view: YouTubePlayerView) {
        attached = view
    }
}
