package androidx.appcompat.widget

import android.view.View

/**
 * A shrunk view binding of the app's own layouts, merged with holders of seven parts: b is the
 * root, c to h the views (or parts) in the order the callers pass them; a tells the uses apart.
 */
class x3_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val a: Int
) {
    /** The root view. */
    fun n(): View = b as View

    /** As a Firebase component container: the instances registered for key; a holder registers none. */
    fun e(key: Any?): Set<Any?> = emptySet()
}
