/*
 * When the video is prepared, it always copies the video height to the activity. The width is kept
 * only when both stored dimensions already exceed the video's.
 */
package com.teltedex.driver.ui.camera

import android.media.MediaPlayer

class VideoPreparedListener(val activity: CustomCameraActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        mediaPlayer!!.apply {
            if (activity.mediaWidth > videoWidth && activity.mediaHeight > videoHeight) {
            } else {
                activity.mediaWidth = videoWidth
            }
            activity.mediaHeight = videoHeight
        }
    }
}
