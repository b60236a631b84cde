package com.google.firebase.crashlytics.internal.common

import android.view.View
import androidx.compose.ui.graphics.Color

/**
 * A class the shrinker merged with the app's view helpers: L is the click helper the screens use
 * (a tap on view runs onClick); M is the colour-string helper the cards use.
 */
object f_2 {
    @JvmStatic
    fun L(view: View, onClick: () -> Any?) {
        view.setOnClickListener { onClick() }
    }

    /** The colour a "#RRGGBB" or "#AARRGGBB" string names; none (unspecified) when it is missing or not a colour. */
    @JvmStatic
    fun M(hex: String?): Color =
        runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(Color.Unspecified)
}
