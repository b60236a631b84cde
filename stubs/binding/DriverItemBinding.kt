// Stand-in (CameraX and Guava are not served): the callback ImageCapture attaches to its capture
// future; it completes the completer with the future's outcome.
package binding

import androidx.concurrent.futures.i_2
import com.google.common.util.concurrent.FutureCallback

class DriverItemBinding(@JvmField val a: Any?, @JvmField val b: i_2, @JvmField val c: Int) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        b.a(null)
    }

    override fun onFailure(t: Throwable) {
        b.b(t)
    }
}
