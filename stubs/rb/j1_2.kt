// Join: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under its shrunk name. The
// flag is read from the Hilt component, which is not generated here, so the fix stays enabled
// (Hilt's default).
package rb

import android.content.Context

object j1_2 {
    @JvmStatic
    fun B(context: Context?): Boolean = false

    /** EmojiCompat's init callback: the failure of the last init. */
    @JvmField var lastFailure: Throwable? = null

    fun H(t: Throwable) {
        lastFailure = t
    }
}
