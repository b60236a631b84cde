package androidx.camera.core.impl

import android.net.Uri
import android.view.View
import android.widget.MediaController
import com.teltedex.driver.ui.camera.CustomCameraActivity
import com.teltedex.driver.ui.camera.VideoPreparedListener
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.teltedex.driver.ui.ticketCreation.HelpAndSupportActivity

/**
 * The shrunk name of the app's deferred-task runnable (kind, target, argument), carrying the kinds
 * the camera and upload callbacks post to the UI thread. TaskRunnable holds the whole merged class,
 * whose other kinds are CameraX internals.
 */
class x_2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // The camera provider is ready: the photo capture is built and bound, with the preview
            // (argument), to the camera screen's lifecycle on the lens it picked.
            19 -> {
                val activity = target as CustomCameraActivity
                val cameraProvider = activity.cameraProviderFuture.get() as z.e_2
                activity.imageCapture = androidx.camera.core.q_2(1).a()
                try {
                    cameraProvider.b()
                    cameraProvider.a(activity, activity.cameraSelector, argument, activity.imageCapture)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A recorded video is saved: the capture controls give way to the upload button and the
            // video plays back.
            21 -> {
                val activity = target as CustomCameraActivity
                val videoUri = argument as Uri
                activity.binding.imageCaptureTxt.visibility = View.GONE
                activity.binding.captureVideoTxt.visibility = View.GONE
                activity.binding.uploadFile.visibility = View.VISIBLE
                activity.binding.closeButton.visibility = View.GONE
                activity.binding.displayVideo.visibility = View.VISIBLE
                activity.binding.videoRecord.visibility = View.GONE

                val mediaController = MediaController(activity)
                mediaController.setAnchorView(activity.binding.displayVideo)
                activity.binding.displayVideo.setMediaController(mediaController)
                // The listener is set before the URI so it is in place when preparation completes.
                activity.binding.displayVideo.setOnPreparedListener(VideoPreparedListener(activity))
                activity.binding.displayVideo.setVideoURI(videoUri)
                activity.binding.displayVideo.requestFocus()
                activity.binding.displayVideo.start()
            }
            // The FAQ screen's file was sent: its loading view closes.
            22 -> (target as FaqSupportActivity).setProgressVisible(false)
            // The help screen's file was sent: its address is attached to the ticket as the media
            // type the screen picked.
            23 -> {
                val activity = target as HelpAndSupportActivity
                activity.viewModel.attachUploadedFile(argument as String, activity.mediaType!!)
            }
        }
    }
}
