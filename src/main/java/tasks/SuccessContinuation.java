package tasks;

/**
 * Returning null fails the downstream task with a NullPointerException.
 */
public interface SuccessContinuation {
    /**
     * Execute this success continuation to get a task to continue with
     *
     * @param result the result of the previous task.
     * @return a task to continue with.
     */
    Task then(Object result);
}
