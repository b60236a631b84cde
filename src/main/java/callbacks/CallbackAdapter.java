package callbacks;

import tasks.OnSuccessListener;
import tasks.TaskApiCall;
import tasks.TaskCompletionSource;

/**
 * Kind 0 wraps a {@link TaskApiCall} as the success listener of a registrar's task, so the call
 * runs when that task completes. Kind 8 is the call a {@link TaskCompletionSource} registers: it
 * cancels the source's task unless that task is already complete.
 */
public final class CallbackAdapter implements OnSuccessListener, TaskApiCall {

    public final Object target;
    public final int kind;

    public CallbackAdapter(TaskApiCall taskApiCall) {
        this(taskApiCall, 0);
    }

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((TaskApiCall) target).onCanceled();
    }

    @Override
    public final void onCanceled() {
        ((TaskCompletionSource) target).task.setCanceled();
    }
}
