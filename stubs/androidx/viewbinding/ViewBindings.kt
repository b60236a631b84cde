// Stand-in for ViewBindings of androidx viewbinding (not served), under its real name; hands on to
// n4_2.t, the same lookup under its shrunk name.
package androidx.viewbinding

import android.view.View
import com.google.android.gms.internal.measurement.n4_2

object ViewBindings {
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = n4_2.t(root, id)
}
