// Stand-in for CameraX's video Recording (CameraX is not served; the camera is a device): it records
// nothing; E() stops it and runs what the camera screen does when a recording ends.
package androidx.camera.video

class Recording(private val onStop: () -> Unit) {
    fun E() {
        onStop()
    }
}
