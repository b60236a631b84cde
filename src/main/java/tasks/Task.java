package tasks;

import java.util.concurrent.Executor;

/**
 * Read-only view of an asynchronous result. Code in this package casts instances to TaskImpl to
 * read its canceled flag, so every Task passed around here must be a TaskImpl.
 */
public abstract class Task {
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
}
