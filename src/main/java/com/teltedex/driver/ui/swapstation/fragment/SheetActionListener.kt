/*
 * Handles clicks on the sheet's close and flash controls by calling back into
 * CustomBottomSheetDialogFragment.
 */
package com.teltedex.driver.ui.swapstation.fragment

import android.hardware.Camera
import android.view.View
import com.teltedex.driver.R

// action 0 closes the sheet, any other value toggles the flash
class SheetActionListener(val fragment: CustomBottomSheetDialogFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.dismiss()
            else -> {
                try {
                    // The Camera is looked up again on every click instead of reusing the one
                    // stored from earlier.
                    val camera = fragment.findCamera(fragment.cameraSource)
                    fragment.camera = camera
                    if (camera != null) {
                        val parameters = camera.parameters
                        parameters.flashMode =
                            if (!fragment.flashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                        fragment.camera?.parameters = parameters
                        // flashOn flips only when a camera was found and its parameters were
                        // written, so a missing camera or a failed write leaves the state as it
                        // was.
                        fragment.flashOn = !fragment.flashOn
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The icon is redrawn even when no camera was found. When flashOn is true it shows
                // the flash-off icon, offering to turn the torch off.
                if (fragment.flashOn)
                    fragment.binding!!.iconView.setImageResource(R.drawable.ic_flash_off_icon)
                else
                    fragment.binding!!.iconView.setImageResource(R.drawable.ic_flash_on_icon)
            }
        }
    }
}
