/*
 * Runs one camera-screen UI update chosen by mode: loading media on the main dispatcher, ticking
 * the recording timer, closing with the result, or switching to the captured-photo preview. The
 * timer mode reposts activity.timerRunnable every second through activity.timerHandler. It stops
 * by clearing that handler.
 */
package com.teltedex.driver.ui.camera

import android.view.View
import com.teltedex.driver.R
import com.bumptech.glide.Glide
import com.bumptech.glide.K
import com.bumptech.glide.i
import com.bumptech.glide.r
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraUpdateRunnable(val activity: CustomCameraActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    getMedia(activity)
                }
            }

            1 -> {
                // Advance the recording timer by one second
                activity.recordingSeconds++
                activity.binding.recordingProgress.setProgress(activity.recordingSeconds)
                // Minutes come from seconds within the hour, e.g. 75 shows 01:15 and 3725 shows
                // 02:05.
                activity.binding.timerText.text = String.format("%02d:%02d", activity.recordingSeconds % 3600 / 60, activity.recordingSeconds % 60)

                // Equality is used, so the count must land exactly on maxRecordingSeconds for
                // recording to end.
                if (activity.recordingSeconds == activity.maxRecordingSeconds) {
                    activity.timerHandler?.removeCallbacks(activity.timerRunnable)
                    activity.recording?.E()
                    // Clearing the handler makes the postDelayed below do nothing, which ends the
                    // one-second loop.
                    activity.timerHandler = null
                }
                activity.timerHandler?.postDelayed(activity.timerRunnable, 1000)
            }

            2 -> {
                // The progress view is hidden before the activity is asked to return mediaResult.
                activity.setProgressVisible(false)
                activity.returnResult(activity.mediaResult)
            }

            3 -> {
                activity.setProgressVisible(false)
                activity.returnResult(activity.mediaResult)
            }

            else -> {
                // ImageCaptureCallback posts this branch with mode 4 after a photo. It swaps the
                // controls for the preview and offers the upload button.
                activity.binding.cameraControls.visibility = View.GONE
                activity.binding.previewLayout.visibility = View.VISIBLE
                activity.binding.previewImage.visibility = View.VISIBLE
                activity.binding.mediaLayout.visibility = View.GONE
                activity.binding.flashButton.visibility = View.GONE
                activity.binding.uploadFile.visibility = View.VISIBLE

                // Loads capturedFile's path into previewImage; the drawable resources are passed
                // to the chained calls.
                Glide.with(activity)
                    .r(activity.capturedFile.absolutePath)
                    .r(R.drawable.ic_broken_image)
                    .r(R.drawable.loading_animation)
                    .i(R.drawable.ic_broken_image)
                    .K(activity.binding.previewImage)
            }
        }
    }

}
