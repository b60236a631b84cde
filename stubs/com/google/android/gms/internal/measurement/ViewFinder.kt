// Stand-in for ViewBindings.findChildViewById of androidx viewbinding (not served), under the name
// the bindings give it; hands on to n4_2.t, the same function under its shrunk name.
package com.google.android.gms.internal.measurement

import android.view.View

object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = n4_2.t(root, id)
}
