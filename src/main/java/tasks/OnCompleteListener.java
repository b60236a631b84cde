/*
 * Callback that is handed the completed Task itself rather than its result.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
