// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served; the camera is a device), under
// the shrunk name the camera screen uses: it binds use cases to a lifecycle on a lens; a bound photo
// capture (androidx.camera.core.i0) then writes its own frames, as no device gives any here.
package z

import android.content.Context
import androidx.camera.core.i0
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class e_2 {
    private val bound = ArrayList<Any?>()

    /** unbindAll. */
    fun b() {
        bound.forEach { (it as? i0)?.bound = false }
        bound.clear()
    }

    /** bindToLifecycle(owner, lens facing, use cases). */
    fun a(owner: LifecycleOwner, lensFacing: Int, vararg useCases: Any?) {
        useCases.forEach {
            (it as? i0)?.bound = true
            bound.add(it)
        }
    }

    companion object {
        /** ProcessCameraProvider.getInstance: the provider, ready at once. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<e_2> = Futures.immediateFuture(e_2())
    }
}
