/*
 * Abstract hook that accepts a TaskApiCall and returns a ListenerRegistrar.
 */
package tasks;

public abstract class TaskRegistrar {
    public abstract ListenerRegistrar register(TaskApiCall taskApiCall);
}
