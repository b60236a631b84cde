// Stand-in for Hilt's ActivityComponentManager (hilt-android is served, but its annotation
// processor is not run, so no generated component exists): e() hands out the application's
// component object, b() the activity's saved-state holder.
package dagger.hilt.android.internal.managers

import android.app.Activity
import di.ComponentProvider

class b_2(private val activity: Activity) {
    private val holder = i_2()

    fun b(): i_2 = holder

    fun e(): Any = (activity.application as ComponentProvider).generatedComponent()
}
