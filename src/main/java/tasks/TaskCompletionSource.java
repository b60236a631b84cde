package tasks;

import callbacks.CallbackAdapter;

/**
 * Manually controlled task.
 */
public final class TaskCompletionSource {

    public final TaskImpl task;

    public TaskCompletionSource() {
        this.task = new TaskImpl();
    }

    public TaskCompletionSource(TaskRegistrar taskRegistrar) {
        this.task = new TaskImpl();
        // The source registers itself with the registrar through an adapter created with kind 8.
        taskRegistrar.register(new CallbackAdapter(this, 8));
    }

    /**
     * Completes the underlying {@link Task} with a result iff it is still incomplete.
     *
     * <p>If the {@code Task} is complete, nothing happens.
     */
    public final void trySetResult(Object result) {
        TaskImpl task = this.task;
        // The first completion wins and later calls return silently. Listeners are flushed only
        // after the lock is released.
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = result;
        }
        task.notifier.flush(task);
    }

    /**
     * Sets the underlying {@link Task} with an exception iff it is not yet completed.
     *
     * <p>If the {@code Task} is complete, nothing happens.
     */
    public final void trySetException(Exception exception) {
        TaskImpl task = this.task;
        // Null is rejected before the completed check, so it throws even when the task is already
        // complete.
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = exception;
        }
        task.notifier.flush(task);
    }

    /**
     * Completes the underlying {@link Task} with a result.
     */
    public final void setResult(Object result) {
        // Delegates straight to TaskImpl. Use trySetResult when several callers may race to
        // complete the task.
        task.setResult(result);
    }

    /**
     * Completes the underlying {@link Task} with an exception.
     */
    public final void setException(Exception exception) {
        task.setException(exception);
    }
}
