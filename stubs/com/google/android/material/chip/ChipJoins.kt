// Joins the shrunk name of the served Chip's own check-change listener (a private field there).
package com.google.android.material.chip

import android.widget.CompoundButton

/** The listener set with setOnCheckedChangeListener, or null. */
val Chip.p: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListener")
        .apply { isAccessible = true }
        .get(this) as CompoundButton.OnCheckedChangeListener?
