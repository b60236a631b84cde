// Stand-ins for Guava's immediate-failed future and FluentFuture (Guava is not served), used by the
// merged CameraX code in androidx.camera.camera2.internal.m0_2.
package futures

import com.google.common.util.concurrent.j0
import java.util.concurrent.Executor

class FailedFuture(private val cause: Throwable) : j0 {
    override fun a(listener: Runnable, executor: Executor) = executor.execute(listener)

    override fun get(): Any? = throw cause
}

/** FluentFuture.from(future).transform(function, executor): the function's result once the future is done. */
class FutureChain private constructor(private val future: j0) {
    fun transform(function: (Any?) -> Any?, executor: Executor): j0 {
        val result = androidx.concurrent.futures.ResolvableFuture()
        future.a(Runnable {
            try {
                result.set(function(future.get()))
            } catch (t: Throwable) {
                result.setException(t)
            }
        }, executor)
        return result
    }

    companion object {
        @JvmStatic
        fun from(future: j0): FutureChain = FutureChain(future)
    }
}
