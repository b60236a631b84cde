/*
 * Ties task listeners to an activity's lifecycle. getOrCreate finds or creates the one callback
 * stored under the tag "TaskOnStopCallback" in the activity's LifecycleFragment. addListener
 * records holders, and onStop clears each one still alive and then drops the list.
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TaskOnStopCallback extends LifecycleCallback {

    /**
     * Holds weak references, so a recorded holder can still be garbage collected; onStop skips any
     * that were collected.
     */
    public final ArrayList pendingListeners = new ArrayList<>();
    
    public TaskOnStopCallback(LifecycleFragment fragment) {
      super(fragment);
      fragment.addCallback("TaskOnStopCallback", this);
    }
    
    public static TaskOnStopCallback getOrCreate(Activity activity) {
      LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
      // Locking the fragment makes lookup and creation one step, so two callers cannot each create
      // and register a callback.
      synchronized (fragment) {
        TaskOnStopCallback callback =
            (TaskOnStopCallback) fragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
        if (callback == null) {
          callback = new TaskOnStopCallback(fragment);
        }
        return callback;
      }
    }
  
    // clears every registered listener that is still alive, then forgets them all
    @Override
    public final void onStop() {
      synchronized (pendingListeners) {
        for (WeakReference weakRef : (ArrayList<WeakReference>) pendingListeners) {
          CancelableTaskListener listener = (CancelableTaskListener) weakRef.get();
          if (listener != null) {
            listener.clear();
          }
        }
        pendingListeners.clear();
      }
    }
    
    public final void addListener(TaskListenerHolder listener) {
      synchronized (pendingListeners) {
        pendingListeners.add(new WeakReference(listener));
      }
    }
}
