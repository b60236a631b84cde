// Stand-ins for CameraX's use-case builders, Preview and ImageCapture's output options (CameraX is
// not served; the camera is a device), under the shrunk names the camera screen uses.
package androidx.camera.core

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import java.io.File
import java.io.OutputStream

/** A use-case builder (kind 1 ImageCapture, 2 Preview): a() builds the photo capture, b() the preview. */
class q_2(@JvmField val kind: Int) {
    fun a(): i0 = i0()

    fun b(): t0_2 = t0_2()
}

/** Preview: z(provider) points it at the view that shows its frames; no frames come here. */
class t0_2 {
    var surfaceProvider: Any? = null

    fun z(provider: Any?) {
        surfaceProvider = provider
    }
}

/** ImageCapture.OutputFileOptions: where a photo is saved (a file here; the other targets null). */
class g0_2(
    val file: File?,
    val contentResolver: ContentResolver?,
    val saveUri: Uri?,
    val contentValues: ContentValues?,
    val outputStream: OutputStream?,
    val metadata: f0?
)

/** ImageCapture.Metadata: nothing is set on it here. */
class f0
