// Joins to the served androidx.core under shrunk names: d1_2.h is ViewCompat's window insets
// controller of a view, t2_2 that controller, whose a.V() shows the keyboard.
package androidx.core.view

import android.view.View

object d1_2 {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun h(view: View): t2_2? = ViewCompat.getWindowInsetsController(view)?.let { t2_2(ImeControl(it)) }
}

class t2_2(@JvmField val a: ImeControl)

class ImeControl(private val controller: WindowInsetsControllerCompat) {
    fun V() = controller.show(WindowInsetsCompat.Type.ime())
}
