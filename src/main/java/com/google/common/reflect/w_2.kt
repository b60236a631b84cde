package com.google.common.reflect

import android.app.DatePickerDialog
import android.content.Context
import androidx.concurrent.futures.i_2
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import datecallback.DateSetCallback
import provider.CameraProviderHolder

/**
 * A class the shrinker merged: a view binding of the app's rows (b the root, c and d its views, a
 * tells the layouts apart), the date picker helper of the date fields (b the dialog, c the
 * callback told the picked date: a DateSetCallback or the dialog's own listener), and the callback
 * ProcessCameraProvider attaches to its init future. As that callback, on success the completer (c)
 * gets the CameraX instance (d); on failure the holder's (b) init is reset and the completer fails.
 */
class w_2 : FutureCallback<Any?> {
    @JvmField val a: Int
    @JvmField val b: Any?
    @JvmField var c: Any?
    @JvmField val d: Any?

    constructor(b: Any?, c: Any?, d: Any?, a: Int) {
        this.a = a
        this.b = b
        this.c = c
        this.d = d
    }

    constructor(b: Any?, a: Int, c: Any?, d: Any?) : this(b, c, d, a)

    constructor(context: Context?) : this(DatePickerDialog(context!!), null, null, 0) {
        (this.b as DatePickerDialog).setOnDateSetListener { view, year, month, day ->
            when (val callback = this.c) {
                is DateSetCallback -> callback.onDateSet(day, month, year)
                is DatePickerDialog.OnDateSetListener -> callback.onDateSet(view, year, month, day)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        (c as i_2).a(d)
    }

    override fun onFailure(t: Throwable) {
        (b as? CameraProviderHolder)?.let { synchronized(it.lock) { it.initFuture = Futures.immediateFuture(null) } }
        (c as i_2).b(t)
    }
}
