package com.google.common.reflect

import androidx.concurrent.futures.i_2
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import provider.CameraProviderHolder

/**
 * A class the shrinker merged: a view binding of the app's rows (b the root, c and d its views, a
 * tells the layouts apart) and the callback ProcessCameraProvider attaches to its init future. As
 * that callback, on success the completer (c) gets the CameraX instance (d); on failure the holder's
 * (b) init is reset and the completer fails.
 */
class w_2 : FutureCallback<Any?> {
    @JvmField val a: Int
    @JvmField val b: Any?
    @JvmField val c: Any?
    @JvmField val d: Any?

    constructor(b: Any?, c: Any?, d: Any?, a: Int) {
        this.a = a
        this.b = b
        this.c = c
        this.d = d
    }

    constructor(b: Any?, a: Int, c: Any?, d: Any?) : this(b, c, d, a)

    override fun onSuccess(result: Any?) {
        (c as i_2).a(d)
    }

    override fun onFailure(t: Throwable) {
        (b as? CameraProviderHolder)?.let { synchronized(it.lock) { it.initFuture = Futures.immediateFuture(null) } }
        (c as i_2).b(t)
    }
}
