package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler merged by the shrinker: the one a LocalBroadcastManager binds to the main looper. The
 * manager posts nothing to it, so it handles no message.
 */
public final class g_2 extends Handler {

    public final Object a;

    public g_2(Object a, Looper looper) {
        super(looper);
        this.a = a;
    }
}
