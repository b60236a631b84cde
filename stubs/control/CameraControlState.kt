// Stand-in for CameraX's zoom/torch control state (CameraX is not served; the camera is a device).
package control

class CameraControlState(@JvmField val cameraControl: Any) {
    @JvmField var isActive = false
    @JvmField var pendingUpdate = false
    @JvmField var pendingCompleter: Any? = null
}
