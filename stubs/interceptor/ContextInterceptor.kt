package interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stand-in for the debug HTTP inspector that takes the application context (not served): it
 * records nothing and passes every request on unchanged.
 */
class ContextInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
