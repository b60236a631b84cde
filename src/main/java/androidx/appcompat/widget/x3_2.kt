package androidx.appcompat.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltedex.driver.R

/**
 * A shrunk view binding of the app's own layouts, merged with holders of seven parts. The callers
 * pass the parts in the order c, d, b, e, f, g, h (c is a layout's root), then a, which tells the
 * uses apart.
 */
class x3_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val b: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val a: Int
) {
    /** The root view. */
    fun n(): View = c as View

    /** As a Firebase component container: the instances registered for key; a holder registers none. */
    fun e(key: Any?): Set<Any?> = emptySet()

    companion object {
        /** The list filter sheets' layout: b cancel, e apply, f the list, h reset. */
        @JvmStatic
        fun o(inflater: LayoutInflater, container: ViewGroup?): x3_2 {
            val root = inflater.inflate(R.layout.bottom_filter_list, container, false)
            return x3_2(root, null, root.findViewById(R.id.btnCancelView), root.findViewById(R.id.btnNext),
                root.findViewById(R.id.dateList), null, root.findViewById(R.id.resetAllTxt), 0)
        }
    }
}
