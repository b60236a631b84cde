/*
 * Builds one of several values chosen by id each time it is invoked. Id 0 assembles a client with
 * a header interceptor and a logging interceptor, then configures a builder with a base URL read
 * from preferences, a JSON converter factory, a call adapter factory and that client, and returns
 * the result of its b() call. Id 1 creates the API service from the Retrofit held in
 * ApiClient.retrofit, and id 22 returns f_2.z(false). Any other id yields Unit.
 */
package app.network

import android.content.SharedPreferences
import androidx.camera.camera2.internal.p1_2
import calladapter.CallAdapterFactory
import com.teltedex.driver.data.network.service.API
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.gson.f_2
import converter.JsonConverterFactory
import logging.LoggingInterceptor
import okhttp3.f0
import okhttp3.g0_2
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import kotlin.reflect.KClass

// The id selects which value this provider yields.
class ApiProvider(val id: Int) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> {
                val loggingInterceptor = LoggingInterceptor()
                // BODY is the most verbose HttpLoggingInterceptor level and logs headers and
                // bodies.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                val clientBuilder = f0()
                clientBuilder.c.add(HeaderInterceptor(0))
                clientBuilder.c.add(loggingInterceptor)
                val client = g0_2(clientBuilder)
                val retrofitBuilder = p1_2()
                val preferences: SharedPreferences = i4_2.d
                val reference: KClass<*> = String::class
                // reference is fixed to String::class, so only the getString branch runs.
                val storedUrl: String? = when (reference) {
                    String::class -> preferences.getString("custom_base_url", null)
                    Int::class -> preferences.getInt("custom_base_url", -1) as String?
                    Boolean::class -> preferences.getBoolean("custom_base_url", false) as String?
                    Float::class -> preferences.getFloat("custom_base_url", -1.0f) as String?
                    Long::class -> preferences.getLong("custom_base_url", -1L) as String?
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                // An absent key gives null, which becomes an empty string so that the isEmpty
                // check below covers both absent and empty stored values.
                val baseUrl = storedUrl ?: ""
                // Falls back to the default base URL when no custom one is stored.
                retrofitBuilder.a(if (baseUrl.isEmpty()) l0_2.c else baseUrl)
                (retrofitBuilder.e as MutableList<Any?>).add(JsonConverterFactory(f_2()))
                (retrofitBuilder.f as MutableList<Any?>).add(CallAdapterFactory())
                // The client is assigned before b() so that the built object uses it.
                retrofitBuilder.b = client
                retrofitBuilder.b()
            }
            // A cast failure here throws ClassCastException if the held value is not a Retrofit.
            1 -> (ApiClient.retrofit.value as Retrofit).create(API::class.java)
            22 -> androidx.camera.core.impl.utils.executor.f_2.z(false)
            else -> Unit
        }
    }
}
