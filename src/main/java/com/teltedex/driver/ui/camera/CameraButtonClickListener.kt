/*
 * Handles clicks on the camera screen's controls; mode picks the action: photo capture, close,
 * open a picker, the activity's action, leave the preview, confirm the captured file, toggle
 * flash, or confirm a gallery selection. All state lives on the activity. A capture stores
 * capturedFile there and hands the result to ImageCaptureCallback.
 */
package com.teltedex.driver.ui.camera

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.view.View
import androidx.camera.core.f0
import androidx.camera.core.g0_2
import com.teltedex.driver.R
import com.teltedex.driver.utils.FileUtils
import content.ContentViewBinding
import java.io.File
import java.io.OutputStream

class CameraButtonClickListener(val activity: CustomCameraActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val imageCapture = activity.imageCapture
                // A photo is taken only outside video mode, while not recording and once
                // imageCapture exists; otherwise the click does nothing.
                if (!(activity.mCameraOptions.isVideoRequired || activity.isRecording) && imageCapture != null) {
                    activity.apply {
                        val fileName = "JPEG_" + System.currentTimeMillis() + ".jpg"
                        // capturedFile must be set before capture starts: ImageCaptureCallback
                        // falls back to it when no saved URI comes back, and the preview and mode
                        // 5 read it. The name is JPEG_ plus the current millis, in the first
                        // external media directory.
                        activity.capturedFile = File(activity.externalMediaDirs[0], fileName)
                        val outputBuilder = ContentViewBinding(activity.capturedFile, 2)
                        val contentDetails = g0_2(
                            outputBuilder.file as File?,
                            outputBuilder.contentResolver as ContentResolver?,
                            outputBuilder.saveUri as Uri?,
                            outputBuilder.contentValues as ContentValues?,
                            outputBuilder.outputStream as OutputStream?,
                            outputBuilder.metadata as f0?
                        )
                        imageCapture.I(contentDetails, activity.cameraExecutor, ImageCaptureCallback(activity))
                    }
                }
            }

            1 -> activity.finish()

            2 -> {
                val mimeType = if (activity.mCameraOptions.isVideoRequired) {
                    "video/*"
                } else {
                    "image/*"
                }
                // The picker offers videos in video mode and images otherwise.
                activity.getContent.launch(mimeType)
            }

            3 -> activity.handleActionClick()

            4 -> {
                // Reverses the preview layout that CameraUpdateRunnable's default branch shows
                // after a photo.
                activity.binding.cameraControls.visibility = View.VISIBLE
                activity.binding.previewLayout.visibility = View.GONE
                activity.binding.flashButton.visibility = View.VISIBLE
            }

            5 -> activity.onMediaPicked(activity.capturedFile.absolutePath)

            6 -> {
                if (activity.isFlashOn) {
                    activity.setFlashEnabled(false)
                    activity.binding.flashButton.setImageResource(R.drawable.ic_flash_off_icon)
                } else {
                    activity.setFlashEnabled(true)
                    activity.binding.flashButton.setImageResource(R.drawable.ic_flash_on_icon)
                }
            }

            else -> {
                // Needs mediaAdapter set and at least one selected item; only the first selected
                // item is used, and a null URI or unresolved path leaves the click without effect.
                val imageFile = activity.mediaAdapter!!.items.filter { it.isSelected }[0].mMediaUri?.let {
                    FileUtils(activity).getPath(it)
                }
                if (imageFile != null) activity.onMediaPicked(imageFile)
            }
        }
    }
}
