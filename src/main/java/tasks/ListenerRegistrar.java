/*
 * Owns one TaskImpl; register wraps each TaskApiCall in a CallbackAdapter, passes it with the
 * handler executor to the task's e, and returns this for chaining.
 */
package tasks;

import callbacks.CallbackAdapter;

public final class ListenerRegistrar extends TaskRegistrar {

    public final TaskImpl task;
  
    public ListenerRegistrar() {
        task = new TaskImpl();
    }
  
    @Override
    public final ListenerRegistrar register(TaskApiCall taskApiCall) {
        CallbackAdapter listener = new CallbackAdapter(taskApiCall);
        task.e(TaskExecutors.HANDLER_EXECUTOR, listener);
        return this;
    }
}
