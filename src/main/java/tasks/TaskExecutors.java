package tasks;

import java.util.concurrent.Executor;

/**
 * Executors for task listeners: the main thread, and direct execution on the completing thread.
 */
public final class TaskExecutors {
    public static final Executor MAIN_THREAD = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
    public static final Executor HANDLER_EXECUTOR = MAIN_THREAD;
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
    public static final Executor DIRECT = DIRECT_EXECUTOR;

    private TaskExecutors() {
    }
}
