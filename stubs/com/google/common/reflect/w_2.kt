// Stand-in (Guava and CameraX are not served): the callback ProcessCameraProvider attaches to its
// init future (the shrinker merged it into this name). On success the completer gets the CameraX
// instance (d); on failure the holder's init is dropped and the completer fails.
package com.google.common.reflect

import androidx.concurrent.futures.i_2
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.FutureCallback
import provider.CameraProviderHolder

class w_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : FutureCallback {
    override fun onSuccess(result: Any?) {
        (c as i_2).b(d)
    }

    override fun onFailure(t: Throwable) {
        (a as? CameraProviderHolder)?.let { synchronized(it.lock) { it.initFuture = ResolvableFuture().also { f -> f.set(null) } } }
        (c as i_2).d(t)
    }
}
