package com.google.firebase.crashlytics.internal.common

import android.view.View

/**
 * A class the shrinker merged with the app's view helpers; L is the click helper the screens use:
 * a tap on view runs onClick.
 */
object f_2 {
    @JvmStatic
    fun L(view: View, onClick: () -> Any?) {
        view.setOnClickListener { onClick() }
    }
}
