/*
 * Starts recording on a long press; any exception is printed and swallowed.
 */
package com.teltedex.driver.ui.camera

import android.view.View

class CameraLongClickListener(private val activity: CustomCameraActivity) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        try {
            activity.startRecording(view!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning false reports the long click as not consumed.
        return false
    }
}
