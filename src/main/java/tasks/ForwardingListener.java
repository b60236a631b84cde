/*
 * Bridges a finished task to a continuation and a second TaskImpl. dispatch queues a TaskRunnable
 * on the executor. For kind 0 the continuation's return value becomes the source's result. For any
 * other kind the continuation must return a Task, and this object is handed to that Task's e, d
 * and a, so its outcome reaches the source through onSuccess, onFailure or onCanceled.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * Listener which runs a {@link Continuation2} on its executor and forwards the outcome to the task source
 */
public final class ForwardingListener implements CancelableTaskListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final Executor executor;
    public final Continuation2 continuation;
    public final TaskImpl taskSource;

    public ForwardingListener(Executor executor, Continuation2 continuation, TaskImpl taskSource, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public void clear() {
        // Both branches throw UnsupportedOperationException, so clearing is never supported here.
        switch (kind) {
            case 0 -> throw new UnsupportedOperationException();
            default -> throw new UnsupportedOperationException();
        }
    }

    @Override
    public void dispatch(Task completedTask) {
        switch (kind) {
            case 0 -> {
                executor.execute(new TaskRunnable(0, this, completedTask));
            }
            default -> {
                executor.execute(new TaskRunnable(1, this, completedTask));
            }
        }
    }

    @Override
    public void onCanceled() {
        taskSource.setCanceled();
    }

    @Override
    public void onSuccess(Object result) {
        taskSource.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        taskSource.setException(exception);
    }
}
