/*
 * Handles the scan sheet's buttons: clickType 0 and 1 both dismiss. Any other value switches the
 * camera flash between torch and off, then sets the icon to match flashOn.
 */
package app.ui.listeners

import android.view.View
import android.widget.ImageView

import com.teltedex.driver.R
import com.teltedex.driver.ui.dashboard.view.CustomScanDriverFragment

class ScanFlashToggleListener(
    val fragment: CustomScanDriverFragment,
    val clickType: Int
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> fragment.dismiss()
            1 -> fragment.dismiss()
            // else - toggle flash
            else -> {
                try {
                    // The camera is fetched again from cameraSource on every toggle; if it is null
                    // or any call throws, flashOn stays unchanged.
                    fragment.camera = fragment.getCamera(fragment.cameraSource)
                    val camera = fragment.camera
                    if (camera != null) {
                        val parameters = camera.getParameters()
                        parameters.setFlashMode(if (fragment.flashOn) "off" else "torch")
                        fragment.camera?.setParameters(parameters)
                        fragment.flashOn = !fragment.flashOn
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                
                // The icon is set even when toggling failed, so it reflects flashOn as it stands;
                // while the flash is on it shows the flash-off icon.
                if (fragment.flashOn) {
                    (fragment.binding!!.flashIcon as ImageView).setImageResource(R.drawable.ic_flash_off_icon)
                } else {
                    (fragment.binding!!.flashIcon as ImageView).setImageResource(R.drawable.ic_flash_on_icon)
                }
            }
        }
    }
}
