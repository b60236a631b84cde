package androidx.appcompat.app;

import tasks.OnCanceledListener;
import tasks.TaskListenerHolder;

/**
 * A runnable merged by the shrinker; kind 19 runs the cancel listener that a
 * {@link TaskListenerHolder} holds, unless it was cleared after the runnable was posted.
 */
public final class u0_2 implements Runnable {

    public final Object a;
    public final int b;

    public u0_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        TaskListenerHolder holder = (TaskListenerHolder) a;
        synchronized (holder.lock) {
            OnCanceledListener listener = (OnCanceledListener) holder.listener;
            if (listener != null) {
                listener.onCanceled();
            }
        }
    }
}
