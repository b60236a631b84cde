package com.google.android.gms.internal.measurement

import android.content.SharedPreferences

/**
 * Settings that every tracked event carries, read from the app's preferences (i4_2.d).
 */
object AppConfig {
    val preferences: SharedPreferences
        get() = i4_2.d

    fun defaultLanguage(): String = preferences.getString("app_language", null) ?: "en"

    fun deviceId(): String? = preferences.getString("device_id", null)
}
