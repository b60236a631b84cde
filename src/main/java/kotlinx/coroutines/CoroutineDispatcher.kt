/*
 * Base class for coroutine dispatchers, registered in a coroutine context under the
 * ContinuationInterceptor key. interceptContinuation wraps each continuation in a
 * DispatchedContinuation bound to this dispatcher. releaseInterceptedContinuation later takes that
 * wrapper apart again. Subclasses supply dispatch, which runs a block for a given context.
 * isDispatchNeeded, dispatchChecked and limitedParallelism can be overridden.
 */
package kotlinx.coroutines

import com.bumptech.glide.Checks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.CLAIMED_MARKER
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.LimitedDispatcher

public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {

    public companion object Key

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Defaults to a plain dispatch with no extra checks.
     */
    public open fun dispatchChecked(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }

    /**
     * By default every dispatcher, whether or not it implements Delay, reports that a dispatch
     * is needed.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * The count is validated by Checks.checkParallelism before this dispatcher is wrapped in a
     * LimitedDispatcher.
     */
    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        Checks.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // The cast throws ClassCastException for any continuation that interceptContinuation did
        // not produce.
        val dispatched = (continuation as DispatchedContinuation<*>)
        // Spin until the continuation is no longer marked as claimed.
        while (DispatchedContinuation.updater.get(dispatched) === CLAIMED_MARKER) {
        }
        // Once the claim is gone, a pending cancellable continuation, if one is held, is detached
        // from its parent.
        val taken = (DispatchedContinuation.updater.get(dispatched) as? CancellableContinuationImpl<*>)

        taken?.detachChild()
    }

    // Looks the element up polymorphically through the interceptor key.
    public final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super<ContinuationInterceptor>.get(key)

    /**
     * Removal also resolves keys polymorphically through the interceptor's own implementation.
     */
    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super<ContinuationInterceptor>.minusKey(key)

    /**
     * Prints the simple class name followed by the instance's hex address.
     */
    override fun toString(): String = "${javaClass.simpleName}@$hexAddress"
}
