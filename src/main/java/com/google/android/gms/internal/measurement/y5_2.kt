package com.google.android.gms.internal.measurement

/**
 * Merged app helper kept under this name. h holds the view inflation interceptors that the
 * application installs (reword's text interceptor).
 */
object y5_2 {
    @JvmField
    var h: List<Any> = emptyList()
}
