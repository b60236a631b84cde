// Join: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under its shrunk name. The
// flag is read from the Hilt component, which is not generated here, so the fix stays enabled
// (Hilt's default).
package rb

import android.content.Context

object j1_2 {
    @JvmStatic
    fun B(context: Context?): Boolean = false
}
