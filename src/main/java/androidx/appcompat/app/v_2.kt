package androidx.appcompat.app

import android.app.Activity
import android.util.Log

/**
 * The app's uncaught-exception handler, kept by the shrinker under this name: it logs the crash
 * with the activity it was set from and hands on to the handler that was in place before.
 */
class v_2(private val activity: Activity) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()?.let { if (it is v_2) it.previous else it }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("Crash", "Uncaught in ${activity.javaClass.simpleName}", throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
