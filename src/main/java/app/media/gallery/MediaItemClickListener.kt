/*
 * Handles taps for two unrelated uses, chosen by kind. owner and data are typed Any and cast
 * inside each branch. Kind 0 needs a MediaAdapter and a MediaModel, and any other kind needs an
 * h0_2 and a TrainingVideoAdapter. Wrong types throw ClassCastException on the first tap.
 */
package app.media.gallery

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.paging.h0_2
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.camera.MediaModel
import com.teltedex.driver.ui.neareststation.ActivityResultCallback
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
import app.ui.list.TrainingVideoAdapter
import youtube.PlayerInitializer

// kind 0 toggles the selection of a media item, any other kind starts a training video.
internal class MediaItemClickListener(val owner: Any,val data: Any,val position: Int, val kind:Int) : View.OnClickListener {
    override fun onClick(it: View) {

        when(kind) {

            0->{
                val exoplayerAdapter = owner as MediaAdapter
                val mediaModel = data as MediaModel
                // Unselecting is always allowed, and selecting only below the cap. For example,
                // with maxSelection 5 and selectedCount 5, tapping a selected item drops the count
                // to 4, while tapping an unselected one shows the toast.
                if (exoplayerAdapter.selectedCount < exoplayerAdapter.maxSelection || mediaModel.isSelected) {
                    mediaModel.isSelected = !mediaModel.isSelected
                    // The rebind this triggers shows or hides the selection overlay from the new
                    // isSelected value.
                    exoplayerAdapter.notifyItemChanged(position)
                    if (mediaModel.isSelected) {
                        exoplayerAdapter.selectedCount += 1
                    } else exoplayerAdapter.selectedCount -= 1
                    // The callback receives the model and the string "MediaAdapter".
                    exoplayerAdapter.mInterface.updateEmptyState(mediaModel, MediaAdapter::class.java.simpleName)
                } else Toast.makeText(
                    exoplayerAdapter.context,
                    "Cannot add more than " + exoplayerAdapter.maxSelection + " items",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else->{
                val holder=owner as h0_2
                val viewHolder=data as TrainingVideoAdapter
                (holder.e as YouTubePlayerView).setVisibility(View.VISIBLE);
                (holder.d as ImageView).setVisibility(View.GONE);
                (holder.e as YouTubePlayerView).findViewById<ProgressBar>(R.id.progress)!!.setVisibility(View.VISIBLE)
                val video = holder.e as YouTubePlayerView
                // position is the one captured when the listener was created.
                val callback = ActivityResultCallback(viewHolder, position)
                // Watch connectivity changes and start the player at once when already online
                video.context.registerReceiver(video.c, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
                // The initializer is stored before the connectivity check, so it is set whether or
                // not it runs here.
                video.f = PlayerInitializer(video, callback)
                val activeNetworkInfo =
                    (video.context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                // activeNetworkInfo is null when there is no network, and then nothing starts on
                // this click.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    video.f.run()
                }
            }
        }
    }
}
