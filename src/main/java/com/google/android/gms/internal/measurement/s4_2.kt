package com.google.android.gms.internal.measurement

/**
 * A class the shrinker merged; A() is what the progress activities call in onCreate. Its body
 * was not recovered and no caller reads a result, so it does nothing here.
 */
object s4_2 {
    @JvmStatic
    fun A() {
    }

    /** Futures.addCallback: once the future is done, the callback gets its value or its failure. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(future: com.google.common.util.concurrent.j0, callback: com.google.common.util.concurrent.FutureCallback<Any?>, executor: java.util.concurrent.Executor) =
        com.google.common.util.concurrent.Futures.addCallback(future as com.google.common.util.concurrent.ListenableFuture<Any?>, callback, executor)
}
