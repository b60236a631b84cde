package com.google.android.gms.internal.measurement

/**
 * A class the shrinker merged; A() is what the progress activities call in onCreate. Its body
 * was not recovered and no caller reads a result, so it does nothing here.
 */
object s4_2 {
    @JvmStatic
    fun A() {
    }
}
