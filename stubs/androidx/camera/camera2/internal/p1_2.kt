package androidx.camera.camera2.internal

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit's builder under its shrunk name (the shrinker merged it into this camera class): the
 * fields the app fills by hand, handed on to the served Retrofit.Builder by b().
 */
class p1_2 {
    private var baseUrl: String? = null

    @JvmField
    val e: MutableList<Converter.Factory> = ArrayList()

    @JvmField
    val f: MutableList<CallAdapter.Factory> = ArrayList()

    @JvmField
    var b: OkHttpClient? = null

    fun a(url: String) {
        baseUrl = url
    }

    fun b(): Retrofit {
        val builder = Retrofit.Builder().baseUrl(baseUrl!!)
        b?.let { builder.client(it) }
        e.forEach { builder.addConverterFactory(it) }
        f.forEach { builder.addCallAdapterFactory(it) }
        return builder.build()
    }
}
