package com.google.android.gms.internal.measurement

import android.content.SharedPreferences

/**
 * The app's preference holder, kept by the shrinker under this name. DriverApplication sets d in
 * onCreate; reading it earlier throws UninitializedPropertyAccessException.
 */
object i4_2 {
    lateinit var d: SharedPreferences

    /** Logs the driver out: every stored preference, the token with them, is removed. */
    @JvmStatic
    fun q() {
        d.edit().clear().apply()
    }
}
