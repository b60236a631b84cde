package com.google.firebase.crashlytics.internal.common

import android.view.View

/** The click helper the scanner screens call on a view: a tap runs action. */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}
