/*
 * Runs one deferred action picked by kind; target and payload hold that action's objects and are
 * cast in each branch, so a kind built with the wrong objects fails with ClassCastException.
 * ForwardingListener.dispatch queues kinds 0 and 1, and TaskListenerHolder.dispatch queues kinds 2
 * to 5; these run a continuation or listener and push the outcome into a TaskImpl. Kind 6
 * completes a TaskImpl from a Callable, kind 7 reports a finished Future, and the rest run or
 * resume coroutine work. Only kind 13 changes payload after construction.
 */
package tasks;

import android.util.SparseArray;

import com.google.android.gms.measurement.internal.g5_2;
import com.google.android.gms.measurement.internal.j4_2;
import com.google.android.gms.measurement.internal.k4_2;
import com.google.android.gms.measurement.internal.r5_2;
import com.google.android.gms.measurement.internal.y5_2;
import com.google.android.gms.measurement.internal.zzmy;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import measurement.TriggerRegistrationCallback;
import observers.CompletionObserver;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.selects.SelectInstance;

// Runnable that performs one of several deferred actions, selected by kind
public final class TaskRunnable implements Runnable {
    public final int kind;
    public Object payload;
    public final Object target;   

    /**
     * The two constructors differ only in parameter order. Kinds 11 and 12 show why this matters,
     * since each expects the continuation in a different field.
     */
    public TaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable(int kind, Object target, Object task) {
        this.kind = kind;
        this.target = target;
        this.payload = task;
    }

    @Override
    public void run() {
        switch (kind) {
            // A canceled source task cancels the forwarded task without running the continuation.
            // Otherwise the continuation's return value, or its failure, completes
            // listener.taskSource.
            case 0 -> {
                ForwardingListener listener = (ForwardingListener) target;
                Task completedTask = (Task) payload;
                if (((TaskImpl) completedTask).canceled) {
                    listener.taskSource.setCanceled();
                } else {
                    Object resultObj;
                    try {
                        resultObj = listener.continuation.then(completedTask);
                    } catch (RuntimeExecutionException e) {
                        // The RuntimeExecutionException is unwrapped, so the forwarded task fails
                        // with the underlying Exception; a cause that is not an Exception keeps
                        // the wrapper.
                        if (e.getCause() instanceof Exception) {
                            listener.taskSource.setException((Exception) e.getCause());
                        } else {
                            listener.taskSource.setException(e);
                        }
                        // This returns from run(), so setResult below is skipped after a failure.
                        return;
                    } catch (Exception e) {
                        listener.taskSource.setException(e); 
                        return;
                    }
                    listener.taskSource.setResult(resultObj);
                }
            }

            // Unlike kind 0, this kind does not check for cancellation, so the continuation also
            // runs for canceled tasks. A returned object that is not a Task fails the cast inside
            // the try and becomes the failure.
            case 1 -> {
                ForwardingListener listener = (ForwardingListener) target;
                Task completedTask = (Task) payload;

                Task result;
                try {
                    result = (Task) listener.continuation.then(completedTask);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.taskSource.setException((Exception) e.getCause());
                    } else {
                        listener.taskSource.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    listener.taskSource.setException(e); 
                    return;
                }

                // A null continuation result fails the forwarded task with a NullPointerException
                // instead of throwing from run().
                if (result == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Handing the listener to e, d and a lets its onSuccess, onFailure or
                    // onCanceled copy the returned task's outcome into taskSource.
                    result.e(TaskExecutors.DIRECT_EXECUTOR, listener);
                    result.d(TaskExecutors.DIRECT_EXECUTOR, listener);
                    result.a(TaskExecutors.DIRECT_EXECUTOR, listener);
                }
            }

            case 2 -> {
                TaskListenerHolder holder = (TaskListenerHolder) target;
                // The listener is read again under the holder's lock, because clear may have
                // nulled it after dispatch queued this runnable. Holding the lock during the call
                // also makes clear wait until the call returns.
                synchronized (holder.lock) {
                    OnCompleteListener listener = (OnCompleteListener) holder.listener;
                    if (listener != null) {
                        listener.onComplete((Task) payload);
                    }
                }
            }

            case 3 -> {
                TaskListenerHolder holder = (TaskListenerHolder) target;
                synchronized (holder.lock) {
                    OnFailureListener listener = (OnFailureListener) holder.listener;
                    if (listener != null) {
                        Exception exception = ((Task) payload).j();
                        // dispatch queues this kind only when m() is false and the task is not
                        // canceled. A null exception here throws NullPointerException from
                        // checkNotNull.
                        Preconditions.checkNotNull(exception);
                        listener.onFailure(exception);
                    }
                }
            }
            case 4 -> {
                TaskListenerHolder holder = (TaskListenerHolder) target;
                synchronized (holder.lock) {
                    OnSuccessListener listener = (OnSuccessListener) holder.listener;
                    if (listener != null) {
                        listener.onSuccess(((Task) payload).k());
                    }
                }
            }
            case 5 -> {
                TaskListenerHolder holder = (TaskListenerHolder) target;
                Task completedTask = (Task) payload;

                Task result;
                try {
                    Object value = completedTask.k();
                    // The continuation stored in holder.lock is called with the value of k().
                    result = ((SuccessContinuation) holder.lock).then(value);
                } catch (RuntimeExecutionException e) {
                    Exception exception = e;
                    if (exception.getCause() instanceof Exception) {
                        exception = (Exception) exception.getCause();
                    }
                    holder.onFailure(exception);
                    return;
                } catch (CancellationException e) {
                    // Here a CancellationException cancels the forwarded task. In kinds 0 and 1 it
                    // is caught as an ordinary Exception and fails the task instead.
                    holder.onCanceled();
                    return;
                } catch (Exception e) {
                    holder.onFailure(e);
                    return;
                }

                // As in kind 1, the holder is handed to the returned task's e, d and a, so that
                // task's outcome completes the TaskImpl held in listener.
                if (result != null) {
                    result.e(TaskExecutors.DIRECT_EXECUTOR, holder);
                    result.d(TaskExecutors.DIRECT_EXECUTOR, holder); 
                    result.a(TaskExecutors.DIRECT_EXECUTOR, holder);
                } else {
                    holder.onFailure(new NullPointerException("Continuation returned null"));
                }
            }

            // Exceptions fail the task directly; any other Throwable, such as an Error, is wrapped
            // in a RuntimeException so the task still completes.
            case 6 -> {
                Callable callable = (Callable) target;
                TaskImpl taskSource = (TaskImpl) payload;

                try {
                    taskSource.setResult(callable.call());
                } catch (Exception e) {
                    taskSource.setException(e);
                } catch (Throwable e) {
                    taskSource.setException(new RuntimeException(e));
                }
            }  

            case 7 -> {
                FutureCallback notifier = (FutureCallback) target;
                Future future = (Future) payload;
                Throwable error = null;
                boolean failed = false;
                if (future instanceof InternalFutureFailureAccess) {
                    // a failed future exposes its failure directly
                    error = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                    // A null result means no failure was found this way, so the done check below
                    // still runs.
                    failed = error != null;
                }
                if (!failed) {
                    try {
                        // If the future is not done, checkState throws IllegalStateException,
                        // which is recorded as the failure. An ExecutionException is unwrapped to
                        // its cause; a CancellationException from getDone is a RuntimeException
                        // and is kept as it is.
                        com.google.common.base.Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                        Futures.getDone(future);
                    } catch (ExecutionException e) {
                        error = e.getCause();
                        failed = true;
                    } catch (RuntimeException | Error e) {
                        error = e;
                        failed = true;
                    }
                }

                TriggerRegistrationCallback callback = (TriggerRegistrationCallback) notifier;
                if (!failed) {
                    ((r5_2) callback.service).H();
                    // On success with S(null, t_2.I0) true, trigger.b is stored under key
                    // trigger.c in the SparseArray from F().T() and written back with F().L; r is
                    // then reset to false and u to 1 before logging and calling n0(). When the
                    // check is false, only r is reset, n0() runs and trigger.a is logged.
                    if (((r5_2) callback.service).D().S(null, com.google.android.gms.measurement.internal.t_2.I0)) {
                        SparseArray array = ((r5_2) callback.service).F().T();
                        zzmy trigger = (zzmy) callback.trigger;
                        array.put(trigger.c, trigger.b);
                        ((r5_2) callback.service).F().L(array);
                        r5_2 service = (r5_2) callback.service;
                        service.r = false;
                        service.u = 1;
                        j4_2 logger = service.zzj();
                        logger.x.c(((zzmy) callback.trigger).a, "Successfully registered trigger URI");
                        ((r5_2) callback.service).n0();
                    } else {
                        r5_2 service = (r5_2) callback.service;
                        service.r = false;
                        service.n0();
                        j4_2 logger = ((r5_2) callback.service).zzj();
                        logger.x.c(((zzmy) callback.trigger).a, "registerTriggerAsync ran. uri");
                    }
                } else {
                    ((r5_2) callback.service).H();
                    r5_2 service = (r5_2) callback.service;
                    service.r = false;
                    // On failure with the same check false, n0() runs and the error is logged.
                    // With it true, the trigger is added to i0() and a delayed call may be
                    // scheduled.
                    if (!service.D().S(null, com.google.android.gms.measurement.internal.t_2.I0)) {
                        ((r5_2) callback.service).n0();
                        ((r5_2) callback.service).zzj().g.c(error, "registerTriggerAsync failed with throwable");
                    } else {
                        ((r5_2) callback.service).i0().add((zzmy) callback.trigger);
                        r5_2 retryService = (r5_2) callback.service;
                        // u is logged as the delay in seconds, passed to v.b times 1000, and then
                        // doubled. Starting from 1, successive failures use 1, 2, 4 and so on up
                        // to 64, leaving u at 128. The next failure sees 128 > 64, resets u to 1
                        // and only logs, scheduling nothing.
                        if (retryService.u > 64) {
                            retryService.u = 1;
                            j4_2 logger = retryService.zzj();
                            k4_2 appId = j4_2.L(((r5_2) callback.service).I().R());
                            k4_2 cause = j4_2.L(error.toString());
                            logger.r.b(appId, cause, "registerTriggerAsync failed. May try later. App ID, throwable");
                        } else {
                            j4_2 logger = retryService.zzj();
                            k4_2 appId = j4_2.L(((r5_2) callback.service).I().R());
                            k4_2 delay = j4_2.L(String.valueOf(((r5_2) callback.service).u));
                            k4_2 cause = j4_2.L(error.toString());
                            logger.r.e("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, cause);
                            r5_2 scheduler = (r5_2) callback.service;
                            int delaySeconds = scheduler.u;
                            if (scheduler.v == null) {
                                scheduler.v = new y5_2(scheduler, (g5_2) scheduler.b, 0);
                            }
                            scheduler.v.b(delaySeconds * 1000);
                            // the next retry waits twice as long
                            ((r5_2) callback.service).u <<= 1;
                        }
                    }
                }
            }

            case 8 -> {
                var handler = (com.google.firebase.crashlytics.internal.common.p_2) target;
                var settingsData = (com.google.firebase.crashlytics.internal.settings.d_2) payload;
                com.google.firebase.crashlytics.internal.common.p_2.a(handler, settingsData);
            }

            case 9 -> {
                Runnable runnable = (Runnable) target;
                // Because of the finally block, the observer's onComplete runs even if the
                // runnable throws; the throwable still propagates out of run().
                try {
                    runnable.run();
                } finally {
                    ((CompletionObserver) payload).onComplete();
                }
            }

            // always fails with a NullPointerException
            case 10 -> throw null;

            // Resumes the continuation in target with Unit, without dispatching, on the dispatcher
            // in payload. Kind 12 does the same with the two fields swapped.
            case 11 -> ((CancellableContinuation) target).resumeUndispatched((CoroutineDispatcher) payload, Unit.INSTANCE);
            case 12 -> ((CancellableContinuation) payload).resumeUndispatched((CoroutineDispatcher) target, Unit.INSTANCE);
            case 13 -> {
                kotlinx.coroutines.internal.h_2 dispatcher;
                // Runs runnables in a batch. Each throwable goes to handleCoroutineException, so
                // one failure does not stop the batch, and Q0() supplies the next runnable, with
                // null ending the run.
                int count = 0;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    dispatcher = (kotlinx.coroutines.internal.h_2) target;
                    Runnable runnable = dispatcher.Q0();
                    if (runnable == null) {
                        return;
                    }
                    // Storing the fetched runnable in payload lets the loop run it next; if the
                    // loop stops, that runnable runs first when this object is dispatched again
                    // through dispatcher.c. The loop continues unconditionally until 16 runs, then
                    // only while dispatcher.c reports that no dispatch is needed.
                    payload = runnable;
                } while (++count < 16 || !dispatcher.c.isDispatchNeeded(dispatcher));
                // after 16 runs, hand this runnable back to the wrapped dispatcher
                dispatcher.c.dispatch(dispatcher, this);
            }

            // Tries to select the clause object in target, with a Unit result, on the select
            // instance in payload.
            case 14 -> ((SelectInstance) payload).trySelect(target, Unit.INSTANCE);

            // Any other kind resumes the continuation in payload, after interception, with a
            // failure carrying the Throwable in target.
            default -> {
                Continuation continuation = IntrinsicsKt.intercepted((Continuation) payload);
                continuation.resumeWith(ResultKt.createFailure((Throwable) target));
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 7 prints the notifier through Guava's helper, e.g. TaskRunnable{notifier}; the
            // other kinds use Object's default.
            case 7 -> {
                FutureCallback notifier = (FutureCallback) target;
                return MoreObjects.toStringHelper(this).addValue(notifier).toString();
            }
            default -> {
                return super.toString();
            }
        }
    }
}
