package com.bs.scannermodule.fragment

import android.view.View
import com.google.firebase.crashlytics.internal.common.f_2

/** The manual entry screens' view helpers. */
fun View.visibilityGone() {
    visibility = View.GONE
}

fun View.visibilityVisible() {
    visibility = View.VISIBLE
}

/** A tap runs action. */
fun View.singleClick(action: () -> Unit) = f_2.L(this, action)
