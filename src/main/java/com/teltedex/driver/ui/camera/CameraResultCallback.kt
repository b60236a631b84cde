/*
 * Handles two activity results, chosen by mode: the camera permission answer (mode 0) and a picked
 * content URI (any other mode). Granting the permission attaches a preview to the preview view and
 * waits on cameraProviderFuture. In video mode, it also wires the capture button for
 * hold-to-record.
 */
package com.teltedex.driver.ui.camera

import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.x_2
import androidx.camera.core.q_2
import androidx.core.content.ContextCompat
import com.teltedex.driver.utils.FileUtils
import com.google.android.material.snackbar.Snackbar

class CameraResultCallback(val activity: CustomCameraActivity, val mode: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(response: Any?) {
        when (mode) {
            0 -> {
                // In this mode the response must be a Boolean, or the cast throws.
                val isGranted = response as Boolean
                // PROCESS THE PERMISSION RESPONSE
                if (isGranted) {
                    val preview = q_2(2).b().also {
                        it.z(activity.binding.previewView.surfaceProvider)
                    }
                    // The listener runs on the main thread once the provider future completes,
                    // receiving the activity and the preview built above.
                    activity.cameraProviderFuture.addListener(x_2(19, activity, preview), ContextCompat.getMainExecutor(activity))

                    // The hint is hidden first and shown again only in video mode, so photo mode
                    // never shows it.
                    activity.binding.recordHint.visibility = View.GONE
                    if (activity.mCameraOptions.isVideoRequired) {
                        // The touch listener animates and ends the recording on release, while the
                        // long-click listener starts it.
                        activity.binding.captureButton.setOnTouchListener(CaptureTouchListener(activity, 0))
                        activity.binding.captureButton.setOnLongClickListener(CameraLongClickListener(activity))
                        activity.binding.recordHint.visibility = View.VISIBLE
                    }
                } else {
                    // SNACKBAR
                    Snackbar.make(activity.binding.previewView, "The camera permission is necessary", Snackbar.LENGTH_INDEFINITE).show()
                }
            }

            else -> {
                // A null URI, as when the picker returns nothing, is ignored.
                val uri = response as Uri?
                if (uri != null) {
                    try {
                        val imageFile = FileUtils(activity).getPath(uri)
                        // A path that cannot be resolved is skipped silently; only thrown errors
                        // reach the toast.
                        if (imageFile != null) activity.onMediaPicked(imageFile)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Error reading file : ${e.message}", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
