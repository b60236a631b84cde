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

    // The stored "Authorization" value ("Bearer <token>"), empty before login.
    @JvmStatic
    fun D(): String = d.getString("api_token", null) ?: ""

    // The device id sent with tracked events.
    @JvmStatic
    fun F(): String? = AppConfig.deviceId()

    // The push token last handed out by the messaging service.
    @JvmStatic
    fun G(): String = d.getString("device_token", null) ?: ""

    // The app's language code.
    @JvmStatic
    fun H(): String = AppConfig.defaultLanguage()
}
