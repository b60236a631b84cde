/*
 * Listener that gets a completed Task through dispatch and can be detached through clear.
 */
package tasks;

public interface CancelableTaskListener {
    void dispatch(Task task);
    void clear();
}
