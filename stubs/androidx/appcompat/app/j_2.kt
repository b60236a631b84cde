// A join: AlertDialog.Builder of appcompat under its shrunk name; b holds its parameters (f_2),
// f() makes the dialog not cancelable, g() gives it a spinning progress view (the loading dialog), h(view) sets its view, d() creates it.
package androidx.appcompat.app

import android.content.Context

class j_2(val context: Context) {
    @JvmField
    val b: Any = f_2()
    private var cancelable = true
    private var view: android.view.View? = null

    fun h(view: android.view.View): j_2 {
        this.view = view
        return this
    }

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
            .setView(view)
            .create()
    }

    fun g(): j_2 {
        view = android.widget.ProgressBar(context).apply { isIndeterminate = true }
        return this
    }
}
