// Stand-in for the Mobile Vision camera source (play-services-vision is not served; the camera is a
// device): it opens no camera, so no frame reaches the detector; start, stop and release only track
// whether a preview was asked for.
package camera

import android.hardware.Camera
import android.view.SurfaceHolder
import java.io.IOException

class CameraSource {
    /** The device camera; none is opened here. */
    private var camera: Camera? = null
    var started = false
        private set

    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        started = true
        return this
    }

    fun stop() {
        started = false
    }

    fun release() {
        stop()
        camera = null
    }
}
