/*
 * Handles the two taps on the serial scan screen, chosen by action. Code 0 finds the Camera inside
 * the fragment's CameraSource by reflection, switches its flash mode, flips viewModel.flashOn and
 * redraws the icon from that flag. Any other code detaches the surface callback and closes.
 */
package com.bs.scannermodule.fragment

import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.teltedex.driver.R
import b4.FaqTicketsBinding
import camera.CameraSource

class ScanSerialClickListener(
    private val fragment: ScanSerialFragment,
    private val binding: FaqTicketsBinding,
    private val action : Int
): View.OnClickListener{

    /**
     * The fragment-first argument order builds the flash-toggle listener (action 0), which the
     * fragment sets on flashIcon.
     */
    constructor(
        fragment: ScanSerialFragment,
        binding: FaqTicketsBinding
    ) : this(
        fragment = fragment,
        binding  = binding,
        action = 0
    )

    /**
     * The binding-first order builds the close listener (action 1); only the parameter order
     * separates it from the constructor above.
     */
    constructor(
        binding: FaqTicketsBinding,
        fragment: ScanSerialFragment
    ) : this(
        fragment = fragment,
        binding  = binding,
        action = 1
    )
    override fun onClick(p0: View?) {
        when(action){
            0 -> {
                try {
                    val cameraSource = fragment.cameraWithQrSource
                    var cam : Camera? = null
                    // find stops at the first declared field of type Camera, so cam keeps that
                    // field's value. If no field matches, the last pass leaves cam null and the
                    // safe calls below do nothing.
                    CameraSource::class.java.declaredFields.find {
                        cam = (if (it.type == Camera::class.java) {
                            it.isAccessible = true
                            try {
                                it.get(cameraSource) as Camera
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        })
                        return@find it.type == Camera::class.java
                    }
                    fragment.camera = cam
                    var params= fragment.camera?.parameters
                    // Example: with flashOn false, FLASH_MODE_TORCH is chosen and the flag then
                    // becomes true; the next tap chooses FLASH_MODE_OFF.
                    params?.flashMode = if(!fragment.viewModel.flashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                    fragment.camera?.parameters = params
                    fragment.viewModel.flashOn = !fragment.viewModel.flashOn
                } catch (e: Exception) {
                    // Any exception skips the flag flip, so the icon below is redrawn from the
                    // unchanged flag.
                    e.printStackTrace()
                }
                (binding.flashIcon as AppCompatImageView).setImageResource(if (fragment.viewModel.flashOn) R.drawable.ic_flash_off_icon else R.drawable.ic_flash_new)
            }
            else -> {
                (binding.surfaceView as SurfaceView).holder.removeCallback(fragment.surfaceCallback)
                // The callback is removed first, so the surface holder stops calling
                // surfaceCallback once the screen closes.
                fragment.viewModel.onCloseClick()
            }
        }
    }
}
