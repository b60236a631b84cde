package app.network

import com.google.android.gms.internal.measurement.i4_2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored authorization token to every request that does not set one itself (the swap
 * station calls pass theirs as a parameter). Both clients (ids 0 and 1) add the same header.
 */
class HeaderInterceptor(private val id: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = i4_2.D()
        if (token.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", token).build())
    }
}
