// Guava's immediate-failed future and FluentFuture under the names the merged CameraX code in
// androidx.camera.camera2.internal.m0_2 uses, joined to the served Guava.
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

class FailedFuture(cause: Throwable) : ListenableFuture<Any?> by Futures.immediateFailedFuture(cause)

/** FluentFuture.from(future).transform(function, executor). */
class FutureChain private constructor(private val future: ListenableFuture<*>) {
    fun transform(function: (Any?) -> Any?, executor: Executor): ListenableFuture<Any?> =
        Futures.transform(future, { input: Any? -> function(input) }, executor)

    companion object {
        @JvmStatic
        fun from(future: ListenableFuture<*>): FutureChain = FutureChain(future)
    }
}
