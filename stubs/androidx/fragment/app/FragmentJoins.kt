// Joins to the served fragment library under the shrunk names the app uses (F findFragmentById,
// M getFragments), and stand-ins for the fragment transition internals the shrinker merged into
// camera2.internal.g_2 (package-private in the served library).
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

fun FragmentManager.F(id: Int): Fragment? = findFragmentById(id)

fun FragmentManager.M(): List<Fragment> = fragments

/** An operation of a special-effects controller: c is its fragment. */
class d2_2(@JvmField val c: Fragment)

/** A transition's fragment-manager state: o tells a pop. */
class m_2(@JvmField val o: Boolean)

/** A fragment animation of a container: c is its operation, whose a is told when the animation ends. */
class d_2(@JvmField val c: AnimationOperation)

class AnimationOperation(@JvmField val a: AnimationEnd)

fun interface AnimationEnd {
    fun c(animation: d_2)
}

/** The transition helper: j(view, rect) sets the epicenter of a view's bounds. */
object t1_2 {
    @JvmStatic
    fun j(view: View?, rect: Rect) {
        if (view == null || !view.isAttachedToWindow) return
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}

/** The fragment's enter-transition callback (shared-element callback). */
fun Fragment.enterTransitionCallback(): Any? = FragmentInternals.enterTransitionCallback(this)
