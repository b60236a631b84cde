package tasks;

/**
 * Called when a task was canceled.
 */
public interface OnCanceledListener extends com.google.android.gms.tasks.OnCanceledListener {
}
