package com.google.android.gms.internal.measurement

/**
 * Merged app helper kept under this name. h holds the view inflation interceptors that the
 * application installs (reword's text interceptor).
 */
object y5_2 {
    @JvmField
    var h: List<Any> = emptyList()

    /**
     * Shown after the login screen relaunches for a language change: a short toast naming the
     * language now in use.
     */
    @JvmStatic
    fun H(toast: android.widget.Toast, context: android.content.Context) {
        val locale = i4_2.E()
        toast.setText(locale.getDisplayLanguage(locale))
        toast.duration = android.widget.Toast.LENGTH_SHORT
        toast.show()
    }
}
