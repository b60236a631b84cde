// Guava's immediate-failed future and FluentFuture under the names the merged CameraX code in
// androidx.camera.camera2.internal.m0_2 uses, built on the served Guava.
package futures

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** A future failed from the start. */
fun FailedFuture(cause: Throwable): ListenableFuture<*> = ResolvableFuture().also { it.setException(cause) }

/** FluentFuture.from(future).transform(function, executor): the function's result once the future is done. */
class FutureChain private constructor(private val future: ListenableFuture<*>) {
    fun transform(function: (Any?) -> Any?, executor: Executor): ListenableFuture<*> {
        val result = ResolvableFuture()
        future.addListener({
            try {
                result.set(function(future.get()))
            } catch (e: java.util.concurrent.ExecutionException) {
                result.setException(e.cause ?: e)
            } catch (t: Throwable) {
                result.setException(t)
            }
        }, executor)
        return result
    }

    companion object {
        @JvmStatic
        fun from(future: ListenableFuture<*>): FutureChain = FutureChain(future)
    }
}
