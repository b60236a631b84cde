// Stand-ins for emoji2's font-request metadata loader and its load callback (package-private in
// the served emoji2): with no downloadable-font provider reached here, a load fails at once and
// the callback hands the failure to the init result and stops the executor.
package p2

import java.util.concurrent.ThreadPoolExecutor

class y_2 {
    @JvmField val d = Any()
    @JvmField var f: ThreadPoolExecutor? = null

    fun c(callback: o_2) {
        callback.onFailed(IllegalStateException("No downloadable font provider answered"))
    }
}

class o_2(@JvmField val result: rb.j1_2, @JvmField val executor: ThreadPoolExecutor) {
    fun onFailed(t: Throwable) {
        try {
            result.H(t)
        } finally {
            executor.shutdown()
        }
    }
}

/** The font-request config: a is its metadata loader. */
class EmojiConfig(@JvmField val a: y_2)
