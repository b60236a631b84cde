package okhttp3

/**
 * OkHttpClient.Builder under its shrunk name as the app uses it: c holds the interceptors, and
 * g0_2(builder) builds the served OkHttpClient from them.
 */
class f0 {
    @JvmField
    val c: MutableList<Interceptor> = ArrayList()
}

fun g0_2(builder: f0): OkHttpClient {
    val real = OkHttpClient.Builder()
    builder.c.forEach { real.addInterceptor(it) }
    return real.build()
}
