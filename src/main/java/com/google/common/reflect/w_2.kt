package com.google.common.reflect

import android.app.DatePickerDialog
import android.content.Context
import datecallback.DateSetCallback

/**
 * A class the shrinker merged: a view binding of the app's rows (b the root, c and d its views, a
 * tells the layouts apart), and the date picker helper of the date fields (b the dialog, c the
 * callback told the picked date: a DateSetCallback or the dialog's own listener).
 */
class w_2(@JvmField val b: Any?, @JvmField var c: Any?, @JvmField val d: Any?, @JvmField val a: Int) {
    constructor(context: Context?) : this(null, null, null, 0, context!!)

    private constructor(b: Any?, c: Any?, d: Any?, a: Int, context: Context) : this(
        DatePickerDialog(context), c, d, a
    ) {
        (this.b as DatePickerDialog).setOnDateSetListener { view, year, month, day ->
            when (val callback = this.c) {
                is DateSetCallback -> callback.onDateSet(day, month, year)
                is DatePickerDialog.OnDateSetListener -> callback.onDateSet(view, year, month, day)
            }
        }
    }
}
