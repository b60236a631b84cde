package tasks;

/**
 * A call that a {@link TaskRegistrar} runs once cancellation is asked for, that is once its task
 * completes.
 */
public interface TaskApiCall {
    void onCanceled();
}
