// Stand-in for reword's Reword (not served). Reword re-reads the texts of an inflated view tree from
// the string repository after a language change. Here the activities' base context already carries
// the chosen locale (LocaleConfigurator.wrapWithLocale) and no strings are swapped at run time, so
// the inflated texts are current and reword(view) has nothing to replace.
package dev.b3nedikt.reword

import android.view.View

object Reword {
    @JvmStatic
    fun reword(view: View) {
    }
}
