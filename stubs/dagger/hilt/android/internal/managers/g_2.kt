// Stand-in for Hilt's FragmentComponentManager (hilt-android is served, but its annotation
// processor is not run, so no generated component exists): e() hands out the application's
// component object, b() finds the activity behind a (wrapped) context.
package dagger.hilt.android.internal.managers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import di.ComponentProvider

class g_2(private val fragment: Fragment) {

    fun e(): Any = (fragment.requireActivity().application as ComponentProvider).generatedComponent()

    companion object {
        @JvmStatic
        fun b(context: Context?): Context? {
            var current = context
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext
            }
            return current
        }
    }
}
