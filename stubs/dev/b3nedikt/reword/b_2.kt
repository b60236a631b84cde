package dev.b3nedikt.reword

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import java.util.WeakHashMap

/**
 * Stand-in for reword's view interceptor (not served), under its shrunk name; a_2 is the single
 * instance that the application installs. It sees each inflated view with its attributes and keeps
 * the string resources that a text view's text and hint name, for Reword to set again.
 */
class b_2 private constructor() : (View, AttributeSet) -> Unit {
    /** A text view's text and hint string resource ids (0: none). */
    internal val ids = WeakHashMap<TextView, IntArray>()

    override fun invoke(view: View, attrs: AttributeSet) {
        if (view !is TextView) return
        val text = attrs.getAttributeResourceValue(ANDROID, "text", 0)
        val hint = attrs.getAttributeResourceValue(ANDROID, "hint", 0)
        if (text != 0 || hint != 0) ids[view] = intArrayOf(text, hint)
    }

    companion object {
        private const val ANDROID = "http://schemas.android.com/apk/res/android"

        @JvmField
        val a_2 = b_2()
    }
}
