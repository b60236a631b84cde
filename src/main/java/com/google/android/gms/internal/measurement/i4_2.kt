package com.google.android.gms.internal.measurement

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's preference holder, kept by the shrinker under this name. DriverApplication sets d in
 * onCreate; reading it earlier throws UninitializedPropertyAccessException.
 */
object i4_2 {
    lateinit var d: SharedPreferences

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

    // launch of kotlinx.coroutines, outlined here by the shrinker (a null start is the default).
    @JvmStatic
    fun R(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start ?: CoroutineStart.DEFAULT, block)
}
