// Stand-in for CameraX's Camera2ImplConfig (CameraX is not served): the options of a capture.
package camera

class CaptureOptionBundle(@JvmField val options: Any?) {
    companion object {
        @JvmField val captureOption = "camera2.captureRequest.option."
    }
}
