package coil;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.x_2;

/**
 * Coroutine exception handler tied to one loader. It only reads the loader reference and never
 * rethrows the exception it receives.
 */
public final class g_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final h_2 b;

    public g_2(h_2 imageLoader) {
        super(x_2.a);
        this.b = imageLoader;
    }

    @Override
    public final void k0(CoroutineContext coroutineContext, Throwable th) {
        this.b.getClass();
    }
}
