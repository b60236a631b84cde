package tasks;

/**
 * Continuation that runs once another task has completed.
 */
public interface Continuation2 {
    /**
     * Executes this continuation to continue another task.
     *
     * @param task the task that was completed and whose result we are using for continuation.
     */
    Object then(Task task);
}
