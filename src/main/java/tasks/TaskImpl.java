/*
 * Holds one task's outcome and hands it out to listeners. setResult, setException or setCanceled
 * fill the fields under lock once, then flush notifier outside that lock, so listeners run without
 * holding it. The listener methods queue a holder in notifier. The chaining methods also create a
 * fresh TaskImpl, which they return for a ForwardingListener or holder to complete later. The
 * readers take the same lock, so they see the fields exactly as one completion wrote them.
 */
package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The one implementation of {@link Task}: completes once, with a result, an exception or as
 * canceled, and hands its outcome to the listeners queued in notifier.
 */
public final class TaskImpl<TResult> extends Task<TResult> {

    /**
     * Guards completed, canceled, result and exception. notifier has its own lock, and this class
     * never holds the two at once.
     */
    public final Object lock = new Object();
    public final ListenerQueue notifier = new ListenerQueue();
    public boolean completed;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /**
     * The checks run in order: not complete, then canceled, then failed. After setException(e), k
     * throws RuntimeExecutionException wrapping e. Only a task completed through setResult returns
     * result, which may itself be null.
     */
    @Override
    public final Object k() {
        synchronized (lock) {
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean l() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final Exception j() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * True only after setResult. A canceled task has no exception, yet it still counts as
     * unsuccessful.
     */
    @Override
    public final boolean m() {
        synchronized (lock) {
            return completed && !canceled && exception == null;
        }
    }

    @Override
    public final TaskImpl a(Executor executor, OnCanceledListener onCanceledListener) {
        return queue(new TaskListenerHolder(executor, onCanceledListener), this);
    }

    @Override
    public final TaskImpl b(Executor executor, OnCompleteListener onCompleteListener) {
        return queue(new TaskListenerHolder(executor, onCompleteListener), this);
    }

    @Override
    public final TaskImpl c(OnCompleteListener onCompleteListener) {
        return b(TaskExecutors.MAIN_THREAD, onCompleteListener);
    }

    @Override
    public final TaskImpl d(Executor executor, OnFailureListener onFailureListener) {
        return queue(new TaskListenerHolder(executor, onFailureListener), this);
    }

    @Override
    public final TaskImpl e(Executor executor, OnSuccessListener onSuccessListener) {
        return queue(new TaskListenerHolder(executor, onSuccessListener), this);
    }

    /**
     * f and h differ only in the mode they pass to ForwardingListener, 0 or 1. Either way the
     * caller gets next, not this task.
     */
    @Override
    public final TaskImpl f(Executor executor, Continuation2 continuation) {
        TaskImpl next = new TaskImpl();
        return queue(new ForwardingListener(executor, continuation, next, 0), next);
    }

    @Override
    public final TaskImpl g(Continuation2 continuation) {
        return f(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public final TaskImpl h(Executor executor, Continuation2 continuation) {
        TaskImpl next = new TaskImpl();
        return queue(new ForwardingListener(executor, continuation, next, 1), next);
    }

    @Override
    public final TaskImpl i(Continuation2 continuation) {
        return h(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public final TaskImpl n(Executor executor, SuccessContinuation successContinuation) {
        TaskImpl next = new TaskImpl();
        return queue(new TaskListenerHolder(executor, successContinuation, next), next);
    }

    @Override
    public final TaskImpl o(SuccessContinuation successContinuation) {
        return n(TaskExecutors.MAIN_THREAD, successContinuation);
    }

    // queues the listener and, when this task is already complete, hands it the outcome at once
    private TaskImpl queue(CancelableTaskListener listener, TaskImpl returned) {
        // The listener is added before completed is read. A completion that lands between the two
        // steps therefore still finds it queued when that completion's own flush runs.
        notifier.add(listener);
        synchronized (lock) {
            if (!completed) {
                return returned;
            }
        }
        // If a flush is already running, this call returns at once, and the running flush polls
        // the new listener.
        notifier.flush(this);
        return returned;
    }

    public final void setResult(Object result) {
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.result = result;
        }
        notifier.flush(this);
    }

    public final void setException(Exception exception) {
        // Null is refused before locking, because exception == null is what marks success in k and
        // m.
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.exception = exception;
        }
        notifier.flush(this);
    }

    /**
     * Unlike the two setters, it does not throw on a completed task. It returns false and keeps
     * the first outcome.
     */
    public final boolean setCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            canceled = true;
        }
        notifier.flush(this);
        return true;
    }

    /**
     * Reads completed without locking, so each caller holds lock around it.
     */
    private void checkNotComplete() {
        if (completed) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
