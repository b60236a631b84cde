package tasks;

/**
 * Completer for tasks
 */
public final class PendingTaskCompleter {

    public final ListenerRegistrar registrar = new ListenerRegistrar();
  
    // completes the registrar's task with a null result unless it is already complete
    public final void complete() {
        TaskImpl task = registrar.task;
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = null;
        }
        // Listeners are flushed after the lock is released, so listener code never runs while
        // task.lock is held.
        task.notifier.flush(task);
    }
}
