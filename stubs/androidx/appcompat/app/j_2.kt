// A join: AlertDialog.Builder of appcompat under its shrunk name; b holds its parameters (f_2),
// f() makes the dialog not cancelable, d() creates it.
package androidx.appcompat.app

import android.content.Context

class j_2(val context: Context) {
    @JvmField
    val b: Any = f_2()
    private var cancelable = true

    fun f(): j_2 {
        cancelable = false
        return this
    }

    fun d(): AlertDialog {
        val params = b as f_2
        return AlertDialog.Builder(context)
            .setTitle(params.d)
            .setMessage(params.f)
            .setPositiveButton(params.g, params.h)
            .setCancelable(cancelable)
            .create()
    }
}
