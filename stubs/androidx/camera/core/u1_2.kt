// Stand-ins for CameraX's ImageCapture save callback, its output and its exception (CameraX is
// not served; the camera is a device), under the names the camera screen's callbacks use.
package androidx.camera.core

import android.net.Uri

/** ImageCapture.OnImageSavedCallback: b(output) once the photo is stored, a(code, message, cause) on failure. */
interface u1_2 {
    fun a(errorCode: Int, message: String, e: Throwable?)

    fun b(output: v0_2)
}

/** ImageCapture.OutputFileResults: b is the Uri the photo was saved to, null when none is known. */
class v0_2(@JvmField val b: Uri?)

/** ImageCaptureException: the capture error code with its message and cause. */
class ImageCaptureException(val imageCaptureError: Int, message: String?, cause: Throwable?) : Exception(message, cause)
