// Stand-in for androidx.concurrent's ResolvableFuture and CallbackToFutureAdapter (concurrent-futures
// is not served): a future set once, and the completer (i_2) and resolver (j_2) under their shrunk names.
package androidx.concurrent.futures

import com.google.common.util.concurrent.j0
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

class ResolvableFuture : j0 {
    private var done = false
    private var value: Any? = null
    private var failure: Throwable? = null
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    fun set(v: Any?): Boolean = complete(v, null)

    fun setException(t: Throwable): Boolean = complete(null, t)

    private fun complete(v: Any?, t: Throwable?): Boolean {
        val toRun: List<Pair<Runnable, Executor>>
        synchronized(this) {
            if (done) return false
            done = true
            value = v
            failure = t
            toRun = ArrayList(listeners)
            listeners.clear()
        }
        toRun.forEach { (r, e) -> e.execute(r) }
        return true
    }

    override fun a(listener: Runnable, executor: Executor) {
        synchronized(this) {
            if (!done) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    @Synchronized
    override fun get(): Any? {
        check(done) { "Future is not yet complete" }
        failure?.let { throw it }
        return value
    }
}

/** CallbackToFutureAdapter.Completer: c is the future the resolver's work completes. */
class i_2 {
    @JvmField var c: ResolvableFuture? = ResolvableFuture()

    /** set */
    fun a(value: Any?): Boolean = c?.set(value) ?: false

    /** setException */
    fun b(t: Throwable): Boolean = c?.setException(t) ?: false

    fun e(): Boolean = c?.setException(CancellationException("cancelled")) ?: false
}

/** CallbackToFutureAdapter.Resolver: attaches the completer to its work and returns a label. */
interface j_2 {
    fun s(completer: i_2): Any?
}
