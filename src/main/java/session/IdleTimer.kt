package session

import android.os.Handler
import android.os.Looper

/** The idle timeout of a session: once started, timeoutTask runs after five idle minutes when shouldSchedule. */
class IdleTimer(@JvmField val timeoutTask: Runnable) {
    @JvmField var shouldSchedule = false
    @JvmField var isStarted = false
    @JvmField val handler = Handler(Looper.getMainLooper())
}

/** Tells its callback when the watched session state changes. */
class SessionWatcher(@JvmField val callback: SessionCallback)

fun interface SessionCallback {
    fun notifyChanged(active: Boolean)
}
