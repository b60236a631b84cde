package tasks;

/**
 * Called with the exception of a task that failed.
 */
public interface OnFailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
