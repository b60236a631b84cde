/*
 * Pairs one listener with the executor that must run it and filters what a finished task delivers
 * to it. The constructor chosen fixes kind: 0 cancel, 1 complete, 2 failure and 3 success
 * listener, each with its own lock object. Kind 4 instead keeps a SuccessContinuation in lock and
 * the TaskImpl to complete in listener. dispatch decides whether to call and queues the call on
 * the executor, and clear nulls listener so that calls still pending do nothing.
 */
package tasks;

import androidx.appcompat.app.u0_2;

import java.util.concurrent.Executor;

public final class TaskListenerHolder implements CancelableTaskListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
  
    public final Executor executor;
    // the listener, or the task to complete for kind 4
    public Object listener;
    // lock object, or the continuation for kind 4
    public final Object lock;

    public TaskListenerHolder(Executor executor, OnCanceledListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerHolder(Executor executor, OnCompleteListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerHolder(Executor executor, OnFailureListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerHolder(Executor executor, OnSuccessListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Kind 4 has no separate lock object; lock holds the continuation, which TaskRunnable kind 5
     * casts back to SuccessContinuation.
     */
    public TaskListenerHolder(Executor executor, SuccessContinuation continuation, TaskImpl taskSource) {
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = taskSource;
    }
  
    @Override
    public void clear() {
        // Kinds 0 to 3 null the listener under lock. Because TaskRunnable holds the same lock
        // while it calls the listener, clear also waits for a running callback. Kind 4 cannot be
        // cleared.
        switch (kind) {
            case 0 -> {
                synchronized (this.lock) {
                    this.listener = null;
                }
            }
            case 1 -> {
                synchronized (this.lock) {
                    this.listener = null;
                }
            }
            case 2 -> {
                synchronized (this.lock) {
                    this.listener = null;
                }
            }
            case 3 -> {
                synchronized (this.lock) {
                    this.listener = null;
                }
            }
            default -> throw new UnsupportedOperationException();
        }
    }
  
    @Override
    public void dispatch(Task task) {
        switch (kind) {
            case 0 -> {
                if (((TaskImpl) task).canceled) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    executor.execute(new u0_2(this, 19));
                }
            }
            case 1 -> {
                // This check only skips queuing. TaskRunnable kind 2 reads listener again under
                // the lock, because clear may run between here and execution.
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
            
                executor.execute(new TaskRunnable(2, this, task));
            }
            case 2 -> {
                // A failure listener is queued only when m() is false and the task was not
                // canceled.
                if (task.m() || ((TaskImpl) task).canceled) {
                    return;
                }
            
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
            
                executor.execute(new TaskRunnable(3, this, task));
            }
            case 3 -> {
                // A success listener is queued only when m() is true.
                if (!task.m()) {
                    return;
                }
            
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
            
                executor.execute(new TaskRunnable(4, this, task));
            }
            // Kind 4 has nothing to clear, so it always queues TaskRunnable kind 5 to run the
            // continuation.
            default -> {
                executor.execute(new TaskRunnable(5, this, task));
            }
        }
    }
  
    /**
     * These three callbacks serve kind 4, where listener holds the TaskImpl; for kinds 0 to 3 the
     * cast throws ClassCastException. TaskRunnable kind 5 hands this holder to the continuation's
     * task, so that task's outcome is copied here.
     */
    @Override
    public void onCanceled() {
        TaskImpl taskSource = (TaskImpl) listener;
        taskSource.setCanceled();
    }
  
    @Override
    public void onSuccess(Object result) {
        ((TaskImpl) listener).setResult(result);
    }
  
    @Override
    public void onFailure(Exception exception) {
        ((TaskImpl) listener).setException(exception);
    }
}
