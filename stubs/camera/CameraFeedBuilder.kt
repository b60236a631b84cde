// Stand-in for Mobile Vision's CameraSource.Builder (play-services-vision is not served; the
// camera is a device): configure() and the autofocus setting are kept on cameraFeed; build() gives
// the camera source stand-in, which opens no camera.
package camera

import android.content.Context
import detector.BarcodeWithQrDetector
import preview.CameraFeed

class CameraFeedBuilder(val context: Context, val detector: BarcodeWithQrDetector) {
    val cameraFeed: Any = CameraFeed()

    /** Applies the builder's defaults (facing, preview size, frame rate): none apply here. */
    fun configure() {}

    fun build(): CameraSource = CameraSource()
}
