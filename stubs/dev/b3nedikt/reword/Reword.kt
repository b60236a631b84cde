// Stand-in for reword's Reword (not served). reword(view) walks the view tree and sets again each
// text and hint that the view interceptor (b_2) saw named by a string resource, from the view's own
// resources: the restring-wrapped ones, so the strings the repository holds for the chosen locale
// replace the packaged ones after a language change.
package dev.b3nedikt.reword

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object Reword {
    @JvmStatic
    fun reword(view: View) {
        if (view is TextView) b_2.a_2.ids[view]?.let { (text, hint) ->
            if (text != 0) view.text = view.resources.getText(text)
            if (hint != 0) view.hint = view.resources.getText(hint)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) reword(view.getChildAt(i))
    }
}
