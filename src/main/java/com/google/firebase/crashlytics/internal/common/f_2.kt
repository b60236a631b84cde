package com.google.firebase.crashlytics.internal.common

import androidx.compose.ui.graphics.Color

/** The merged class under this renamed name; here the app's colour-string helper the cards use. */
object f_2 {
    /** The colour a "#RRGGBB" or "#AARRGGBB" string names; none (unspecified) when it is missing or not a colour. */
    @JvmStatic
    fun M(hex: String?): Color =
        runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(Color.Unspecified)
}
