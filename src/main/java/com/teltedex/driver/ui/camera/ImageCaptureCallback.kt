/*
 * Receives the outcome of the photo capture started in CameraButtonClickListener mode 0: a prints
 * any error, and b handles the saved image. b resolves the saved URI, cancels the timer callbacks
 * and registers the file with the media scanner. It then clears isRecording and switches the UI on
 * the main thread.
 */
package com.teltedex.driver.ui.camera

import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.x_2
import androidx.camera.core.u1_2
import androidx.camera.core.v0_2
import com.teltedex.driver.data.network.networkDto.response.camera.MediaModel
import com.google.android.gms.internal.measurement.n4_2
import app.media.gallery.MediaAdapter
import java.util.Objects

class ImageCaptureCallback(
    private val activity: CustomCameraActivity
) : u1_2 {

    override fun a(errorCode: Int, message: String, e: Throwable?) {
        e?.printStackTrace()
    }

    override fun b(output: v0_2) {
        // When the output carries no URI, the file chosen before capture stands in.
        val savedUri = output.b as Uri? ?: Uri.fromFile(activity.capturedFile)

        activity.timerHandler?.removeCallbacks(activity.timerRunnable)
        Objects.toString(savedUri)

        // The MIME type comes from the file extension and may be null, which the check below
        // treats as not video.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(n4_2.U(savedUri).extension)
        // Let the media scanner index the saved photo
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(n4_2.U(savedUri).absolutePath),
            arrayOf(mimeType),
            MediaScanListener()
        )
        activity.isRecording = false

        // A photo shows in the image preview, a video plays in the video view.
        activity.runOnUiThread(if (mimeType?.startsWith("video/") == true) x_2(21, activity, savedUri) else CameraUpdateRunnable(activity, 4))
    }


    fun showCaptureError(exception: ImageCaptureException) {
        Toast.makeText(activity, "Error taking photo : ${exception.message}", Toast.LENGTH_LONG).show()
        exception.toString()
    }

    fun updateEmptyState(model: MediaModel, mediaAdapterClassName: String) {
        if (mediaAdapterClassName == MediaAdapter::class.java.simpleName) {
            // Needs mediaAdapter set; the confirm button shows only while at least one item is
            // selected.
            activity.binding.confirmSelectionButton.visibility =
                if (activity.mediaAdapter?.selectedCount!! > 0) View.VISIBLE else View.GONE
        }
    }

}
