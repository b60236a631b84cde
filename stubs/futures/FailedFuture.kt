// Guava's immediate-failed future and FluentFuture under the names the merged CameraX code in
// androidx.camera.camera2.internal.m0_2 uses, built on the served Guava.
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** A future failed from the start. */
fun FailedFuture(cause: Throwable): ListenableFuture<*> = Futures.immediateFailedFuture<Any?>(cause)

/** FluentFuture.from(future).transform(function, executor): the function's result once the future is done. */
class FutureChain private constructor(private val future: ListenableFuture<*>) {
    @Suppress("UNCHECKED_CAST")
    fun transform(function: (Any?) -> Any?, executor: Executor): ListenableFuture<*> =
        Futures.transform(future as ListenableFuture<Any?>, { function(it) }, executor)

    companion object {
        @JvmStatic
        fun from(future: ListenableFuture<*>): FutureChain = FutureChain(future)
    }
}
