/*
 * Coroutine exception handler that holds an ImageLoader and does nothing with the exceptions it is
 * given.
 */
package coil;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class g_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageLoader b;

    public g_2(ImageLoader imageLoader) {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.b = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.b.getClass();
    }
}
