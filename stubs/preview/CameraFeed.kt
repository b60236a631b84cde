// Stand-in for the settings of Mobile Vision's camera source (play-services-vision is not served;
// the camera is a device): only the autofocus switch its callers set.
package preview

class CameraFeed {
    @JvmField var autoFocusEnabled: Boolean = false
}
