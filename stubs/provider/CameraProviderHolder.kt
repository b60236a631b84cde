// Stand-in for CameraX's ProcessCameraProvider state (CameraX is not served; the camera is a device).
package provider

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.j0

class CameraProviderHolder {
    @JvmField val lock = Any()

    /** The CameraX init/shutdown future; done with null until an init starts. */
    @JvmField var initFuture: j0 = Futures.immediateFuture(null)
}
