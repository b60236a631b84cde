// Stand-in for Hilt's FragmentComponentManager (hilt-android is served, but its annotation
// processor is not run, so no generated component exists): e() hands out the fragment's component
// (di.FragmentComponentImpl), b() finds the activity behind a (wrapped) context.
package dagger.hilt.android.internal.managers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

class g_2(private val fragment: Fragment) {

    /** The fragment's component, built on first use around the component of its activity. */
    private val component by lazy {
        val activity = fragment.requireActivity()
        di.FragmentComponentImpl(app.di.ActivityComponent((activity.application as di.BaseApplication).appComponent, activity))
    }

    fun e(): Any = component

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
