// Stand-in for CameraX's deferrable surface future holder (CameraX is not served).
package surface

import androidx.concurrent.futures.i_2

class SurfaceFutureHolder {
    @JvmField var completer: i_2? = null
}
