package tasks;

/**
 * Called with the result of a task that succeeded. It is the served Tasks API's listener, so a
 * listener written here can also be given to the tasks that Play services return.
 */
public interface OnSuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
}
