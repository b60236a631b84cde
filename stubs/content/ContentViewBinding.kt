// Stand-in for CameraX's ImageCapture.OutputFileOptions.Builder (CameraX is not served; the camera
// is a device), under the merged name the camera screen uses: built for a file, the other targets
// of the photo stay null.
package content

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import androidx.camera.core.f0
import java.io.File
import java.io.OutputStream

class ContentViewBinding(val file: File?, kind: Int) {
    val contentResolver: ContentResolver? = null
    val saveUri: Uri? = null
    val contentValues: ContentValues? = null
    val outputStream: OutputStream? = null
    val metadata: f0? = null
}
