/*
 * Lets a thread wait for a task to finish: success, failure and cancellation each count the
 * single-count latch down, so a thread awaiting latch wakes whatever the outcome.
 */
package tasks;

import java.util.concurrent.CountDownLatch;

// Blocking task listener: the latch opens once the task finishes in any way

public final class BlockingTaskListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public int kind;
    public final CountDownLatch latch;
  
    public BlockingTaskListener() {
        kind = 1;
        latch = new CountDownLatch(1);
    }

    public BlockingTaskListener(int ignored) {
        kind = 0;
        latch = new CountDownLatch(1);
    }

    public BlockingTaskListener(Object ignored) {
        this();
        kind = 1;
    }
  
    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }
  
    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }
}
