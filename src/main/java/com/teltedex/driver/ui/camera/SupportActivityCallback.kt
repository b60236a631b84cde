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
     * A null array is ignored, and only the first flag is read.
     */
    override fun onUploadFailure(failureOutputs: Array<Boolean>?) {
        when (mode) {
            0 -> {
                if (failureOutputs != null) {
                    val activity = host as FaqSupportActivity
                    // A message is posted to the UI thread only when the first error text is
                    // non-empty.
                    if (failureOutputs[0]) {  // FAIL MESSAGE
                        if (!activity.errorMessages[0].isNullOrEmpty()) {
                            activity.runOnUiThread(x_2(22, activity, activity.errorMessages[0]))
                        }
                    }
                }
            }

            else -> {
                if (failureOutputs != null) {
                    val activity = host as HelpAndSupportActivity
                    // The help screen hides its dialog on failure even when no error text exists.
                    if (failureOutputs[0]) {
                        activity.setDialogVisible(false)
                        //  FAIL MESSAGE
                        if (!activity.errorMessages[0].isNullOrEmpty()) {
                            activity.runOnUiThread(x_2(23, activity, activity.errorMessages[0]))
                        }
                    }
                }
            }
        }

    }

    /** The batch failed as a whole: shown as a failure of the first file. */
    override fun onUploadFailed() = onUploadFailure(arrayOf(true))

    /** Every file sent is a success; otherwise the flags of the files not sent are handed on. */
    override fun onUploadCompleted(results: Array<Boolean?>?) {
        if (results != null && results.all { it == true }) onUploadSuccess()
        else onUploadFailure(results?.map { it != true }?.toTypedArray())
    }
}
