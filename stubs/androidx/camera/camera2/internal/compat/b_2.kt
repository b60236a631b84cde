// Stand-ins for CameraX's capture-session state callback compat types (CameraX is not served; the
// camera is a device): k_2 holds the wrapped callback (a), b_2.a hands it the surface-prepared event.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

class k_2(@JvmField val a: CameraCaptureSession.StateCallback)

object b_2 {
    @JvmStatic
    fun a(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession?, surface: Surface?) {
        if (session != null && surface != null) callback.onSurfacePrepared(session, surface)
    }
}
