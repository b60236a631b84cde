package com.google.android.gms.internal.measurement

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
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

    /**
     * kotlinx.coroutines' launch with its defaults mask, as the shrinker left it: bit 1 takes the
     * default context, bit 2 the default start.
     */
    @JvmStatic
    fun R(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        flags: Int
    ): Job = scope.launch(
        if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (flags and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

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

    // The app's language as a Locale, for the activities' base context.
    @JvmStatic
    fun E(): java.util.Locale = java.util.Locale(H())

    // The same launch as called with the block last (LocationService, LocationResultHandler).
    @JvmStatic
    fun R(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit
    ): Job = R(scope, context, start, block, 0)

    /** Logger.isDebugEnabled: whether the tag logs at debug level. */
    @JvmStatic
    fun v(tag: String): Boolean = android.util.Log.isLoggable(tag, android.util.Log.DEBUG)
    // Preconditions.checkState: throws IllegalStateException with the message when the state is wrong.
    @JvmStatic
    fun o(state: Boolean, message: String) {
        check(state) { message }
    }

    // The logged-in driver's info (the login response as JSON), stored as "partner_info".
    @JvmStatic
    fun I(): String? = d.getString("partner_info", null)

    // The logged-in driver's id, from the stored driver info.
    @JvmStatic
    fun L(): String = com.google.gson.Gson().fromJson(I(), com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse::class.java).data.user.driver.id

    /** launch with the default context and start. */
    fun R(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
