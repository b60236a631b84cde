// Joins for androidx.concurrent's CallbackToFutureAdapter under its shrunk names: the completer
// (i_2) sets the served ResolvableFuture, and the resolver (j_2) attaches it to its work.
package androidx.concurrent.futures

/** CallbackToFutureAdapter.Completer: c is the future the resolver's work completes. */
class i_2 {
    @JvmField var c: ResolvableFuture<Any?>? = ResolvableFuture.create()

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

/** addListener under its shrunk name. */
fun ResolvableFuture<*>.a(listener: Runnable, executor: java.util.concurrent.Executor) = addListener(listener, executor)
