package debounce

import android.os.SystemClock
import android.view.View

/**
 * Runs action on a tap of view, but drops taps that come within intervalMs of the last one it ran;
 * kind only told apart the cases the shrinker merged.
 */
class DebouncedClickListener(
    private val view: View,
    private val intervalMs: Long,
    private val action: () -> Unit,
    private val kind: Int
) : View.OnClickListener {
    private var lastRun = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastRun != 0L && now - lastRun < intervalMs) return
        lastRun = now
        action()
    }
}
