// Stand-in for the old android-youtube-player's initialiser (not served): with no player engine
// here, running it hands the view to the app's ready callback at once.
package youtube

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
import com.teltedex.driver.ui.neareststation.ActivityResultCallback

class PlayerInitializer(@JvmField val view: YouTubePlayerView, @JvmField val callback: ActivityResultCallback) : Runnable {
    override fun run() {
        callback.onPlayerReady(view)
    }
}
