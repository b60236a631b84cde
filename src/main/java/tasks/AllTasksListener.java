/*
 * Collects the outcomes of a fixed number of tasks and completes one TaskImpl when the last of
 * them reports. Each callback bumps its counter under lock and then calls checkComplete, so
 * counting and the final decision cannot interleave between threads. A failure outranks a
 * cancellation, which outranks success; e.g. with totalCount 3, one failure and two successes give
 * an ExecutionException saying "1 out of 3 underlying tasks failed", with the last recorded
 * failure as cause.
 */
package tasks;

import java.util.concurrent.ExecutionException;

// Listener for multi-task completion
// Handles errors, cancellation and normal completion

public final class AllTasksListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final Object lock = new Object();
    public final int totalCount;
    public final TaskImpl taskSource;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception exception;
    public boolean canceled;
  
    public AllTasksListener(int totalCount, TaskImpl taskSource) {
        this.totalCount = totalCount;
        this.taskSource = taskSource;
    }
  
    /**
     * Takes no lock of its own and relies on its callers holding lock. It acts only when the three
     * counts sum exactly to totalCount.
     */
    public final void checkComplete() {
        if (successCount + failureCount + cancelCount == totalCount) {
            if (exception != null) {
                taskSource.setException(
                    new ExecutionException(
                        failureCount + " out of " + totalCount + " underlying tasks failed",
                        exception));
            } else if (canceled) {
                taskSource.setCanceled();
            } else {
                taskSource.setResult(null);
            }
        }
    }
  
    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            canceled = true;
            checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkComplete();
        }
    }  

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            failureCount++;
            exception = e;
            checkComplete();
        }
    }
}
