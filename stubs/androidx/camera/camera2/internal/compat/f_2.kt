// Stand-in for CameraX's initialisation step (CameraX is not served; the camera is a device): with
// no camera here it finishes the init at once, completing the completer.
package androidx.camera.camera2.internal.compat

import android.content.Context
import androidx.camera.core.p_2
import androidx.concurrent.futures.i_2
import java.util.concurrent.Executor

class f_2(
    @JvmField val a: p_2,
    @JvmField val b: Context,
    @JvmField val c: Executor,
    @JvmField val d: i_2,
    @JvmField val e: Long,
    @JvmField val f: Int
) : Runnable {
    override fun run() {
        d.a(null)
    }
}
