/*
 * Abstract task whose work is done by single-letter abstract methods that subclasses implement.
 * The named final methods are thin wrappers over them; e.g. addOnSuccessListener(executor, l)
 * simply returns e(executor, l). Registrations return a TaskImpl, so calls can chain. isCanceled
 * and the Play-services bridge cast this to TaskImpl to read its canceled field, so any Task used
 * with them must be a TaskImpl.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    // result of the completed task
    public abstract Object k();
    public abstract boolean l();
    // exception of the failed task
    public abstract Exception j();
    // whether the task completed successfully
    public abstract boolean m();

    public abstract TaskImpl a(Executor executor, OnCanceledListener onCanceledListener);
    public abstract TaskImpl b(Executor executor, OnCompleteListener onCompleteListener);
    public abstract TaskImpl c(OnCompleteListener onCompleteListener);
    public abstract TaskImpl d(Executor executor, OnFailureListener onFailureListener);
    public abstract TaskImpl e(Executor executor, OnSuccessListener onSuccessListener);
    public abstract TaskImpl f(Executor executor, Continuation2 continuation);
    public abstract TaskImpl g(Continuation2 continuation);
    public abstract TaskImpl h(Executor executor, Continuation2 continuation);
    public abstract TaskImpl i(Continuation2 continuation);
    public abstract TaskImpl n(Executor executor, SuccessContinuation successContinuation);
    public abstract TaskImpl o(SuccessContinuation successContinuation);

    /**
     * The cast is unchecked, so a result of another type fails with ClassCastException only where
     * the caller uses it as TResult.
     */
    @SuppressWarnings("unchecked")
    public final TResult getResult() { return (TResult) k(); }
    public final boolean isComplete() { return l(); }
    public final Exception getException() { return j(); }
    public final boolean isSuccessful() { return m(); }
    public final boolean isCanceled() { return ((TaskImpl) this).canceled; }
    public final TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) { return a(executor, listener); }
    public final TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) { return d(executor, listener); }
    public final TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) { return e(executor, listener); }
    public final TaskImpl continueWith(Executor executor, Continuation2 continuation) { return f(executor, continuation); }
    public final TaskImpl addOnCompleteListener(OnCompleteListener listener) { return c(listener); }
    /** A Play-services listener gets this task's outcome as a completed Play-services task. */
    public final TaskImpl addOnCompleteListener(com.google.android.gms.tasks.OnCompleteListener listener) {
        // Builds an already-completed Play-services Task from this one. Cancellation is checked
        // first, then m(), which yields the result of k(); otherwise the task carries the
        // exception from j(). The lambda is passed to c, so it runs once this task completes.
        return c(task -> listener.onComplete(((TaskImpl) task).canceled ? com.google.android.gms.tasks.Tasks.forCanceled()
                : task.m() ? com.google.android.gms.tasks.Tasks.forResult(task.k())
                : com.google.android.gms.tasks.Tasks.forException(task.j())));
    }
}
