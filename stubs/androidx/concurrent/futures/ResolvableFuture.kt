// Stand-in for androidx.concurrent's ResolvableFuture and CallbackToFutureAdapter (concurrent-futures
// is not served), built on the served Guava: a future set once, and the completer (i_2) and
// resolver (j_2) under their shrunk names.
package androidx.concurrent.futures

import com.google.common.util.concurrent.AbstractFuture
import java.util.concurrent.Executor

class ResolvableFuture : AbstractFuture<Any?>() {
    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)

    /** addListener */
    fun a(listener: Runnable, executor: Executor) = addListener(listener, executor)
}

/** CallbackToFutureAdapter.Completer: c is the future the resolver's work completes. */
class i_2 {
    @JvmField var c: ResolvableFuture? = ResolvableFuture()

    /** set */
    fun a(value: Any?): Boolean = c?.set(value) ?: false

    /** setException */
    fun b(t: Throwable): Boolean = c?.setException(t) ?: false

    /** setCancelled */
    fun e(): Boolean = c?.cancel(false) ?: false
}

/** CallbackToFutureAdapter.Resolver: attaches the completer to its work and returns a label. */
interface j_2 {
    fun s(completer: i_2): Any?
}
