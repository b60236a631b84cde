package tasks;

import java.util.ArrayDeque;

/**
 * The listeners of one task, in the order they were added. flush hands the completed task to each
 * queued listener once; only one flush runs at a time and it ends when the queue is empty.
 */
public final class ListenerQueue {

    private final Object lock = new Object();
    private ArrayDeque<CancelableTaskListener> queue;
    private boolean flushing;

    public final void add(CancelableTaskListener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public final void flush(Task task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CancelableTaskListener listener;
            synchronized (lock) {
                listener = queue.poll();
                if (listener == null) {
                    flushing = false;
                    return;
                }
            }
            listener.dispatch(task);
        }
    }
}
