package com.teltedex.driver.ui.camera

import androidx.camera.core.impl.x_2
import app.factory.BaseProgressActivity
import app.permissions.PermissionCallback
import callback.ProgressListener
import com.airbnb.lottie.b0_2
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.teltedex.driver.ui.ticketCreation.HelpAndSupportActivity
import com.bs.imageuploadmodule.UploadErrorCallback

/**
 * Mode 0 expects a FaqSupportActivity host and other modes a HelpAndSupportActivity. A mismatch
 * throws at the cast.
 */
class SupportActivityCallback(val host: BaseProgressActivity, val mode: Int) : ProgressListener, UploadErrorCallback, PermissionCallback {
    override fun onUploadSuccess() {
        when (mode) {
            0 -> {
                val activity = host as FaqSupportActivity
                activity.runOnUiThread(b0_2(activity, 3))
            }

            else -> {
                val activity = host as HelpAndSupportActivity
                activity.setDialogVisible(false)
            }
        }

    }

    /**
     * A null array is ignored, and only the first flag (the first file sent) is read.
     */
    override fun onUploadFailure(failureOutputs: Array<Boolean>?) {
        when (mode) {
            0 -> {
                if (failureOutputs != null) {
                    val activity = host as FaqSupportActivity
                    // The first file's address is handed on, on the UI thread, only when it is
                    // non-empty.
                    if (failureOutputs[0]) {
                        if (!activity.downloadUrls[0].isNullOrEmpty()) {
                            activity.runOnUiThread(x_2(22, activity, activity.downloadUrls[0]))
                        }
                    }
                }
            }

            else -> {
                if (failureOutputs != null) {
                    val activity = host as HelpAndSupportActivity
                    // The help screen hides its dialog even when no address exists.
                    if (failureOutputs[0]) {
                        activity.setDialogVisible(false)
                        if (!activity.uploadQueue[0].isNullOrEmpty()) {
                            activity.runOnUiThread(x_2(23, activity, activity.uploadQueue[0]))
                        }
                    }
                }
            }
        }

    }

    /** The batch failed as a whole: the loading view closes and nothing is attached. */
    override fun onUploadFailed() = onUploadSuccess()

    /**
     * The flags handed on are the files sent (true at an index whose PUT succeeded): the first
     * file's address is attached when it was sent.
     */
    override fun onUploadCompleted(results: Array<Boolean?>?) =
        onUploadFailure(results?.map { it == true }?.toTypedArray())
}
