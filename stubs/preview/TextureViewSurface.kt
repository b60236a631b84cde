// Stand-ins for CameraX's TextureView preview and its SurfaceRequest (CameraX is not served; the
// camera is a device): providing a surface hands the result to the callback on the executor.
package preview

import android.view.Surface
import java.util.concurrent.Executor

class SurfaceRequest {
    @JvmField var surface: Surface? = null

    fun a(provided: Surface, executor: Executor, callback: (Any?) -> Unit) {
        surface = provided
        executor.execute { callback(provided) }
    }
}

class TextureViewSurface {
    @JvmField val surfaceRequest = SurfaceRequest()
}
