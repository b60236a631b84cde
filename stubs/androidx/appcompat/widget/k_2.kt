// Stand-in for AndroidX's ActivityRecreator steps, posted to the main handler (the shrinker merged
// them under this name): type 3 unregisters the lifecycle callbacks (b) from the application (a);
// other types run b when it is a Runnable.
package androidx.appcompat.widget

import android.app.Application

class k_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Int) : Runnable {
    override fun run() {
        when (c) {
            3 -> (a as Application).unregisterActivityLifecycleCallbacks(b as Application.ActivityLifecycleCallbacks)
            else -> (b as? Runnable)?.run()
        }
    }
}
