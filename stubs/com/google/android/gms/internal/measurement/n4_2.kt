// Stand-in for ViewBindings.findChildViewById of androidx viewbinding (not served), kept by the
// shrinker under this merged name; t(root, id) looks a child view up by id and answers null if absent.
package com.google.android.gms.internal.measurement

import android.view.View
import android.view.ViewGroup

object n4_2 {
    @JvmStatic
    fun <T : View> t(root: View, id: Int): T? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }
}
