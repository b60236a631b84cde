// Stand-in for Guava's ListenableFuture and FutureCallback (Guava is not served), under the
// shrunk name the CameraX code uses: a(listener, executor) is addListener.
package com.google.common.util.concurrent

import java.util.concurrent.Executor

interface j0 {
    fun a(listener: Runnable, executor: Executor)

    /** The value; throws the failure's cause when the future failed. */
    fun get(): Any?
}

interface FutureCallback {
    fun onSuccess(result: Any?)

    fun onFailure(t: Throwable)
}
