// Stand-ins for Retrofit's executor callback call internals (package-private in the served
// Retrofit), under the shrunk names the merged camera2.internal.g_2 uses: h_2 wraps a call (c),
// m_2 is a call whose b is the raw OkHttp call (I0() is isCanceled), g_2 is a callback (a on a
// response, b on a failure), n0_2 a response.
package retrofit2

class h_2(@JvmField val c: Any?)

class m_2<T>(@JvmField val b: okhttp3.Call)

interface g_2<T> {
    fun a(call: m_2<T>, response: n0_2<T>?)

    fun b(call: m_2<T>, t: Throwable?)
}

typealias n0_2<T> = Response<T>

fun okhttp3.Call.I0(): Boolean = isCanceled()
