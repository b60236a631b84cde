// Stand-in for the call of the small HTTP client the poller was built on (not served): f() sends
// the request through OkHttp (served) and adds the response to b, the history whose last entry is
// the final answer.
package app.maps

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class g_2(val request: e_2) {
    val b: MutableList<f_2> = mutableListOf()

    fun f() {
        val client = OkHttpClient.Builder()
            .callTimeout((request.timeout * 1000).toLong(), TimeUnit.MILLISECONDS)
            .followRedirects(request.allowRedirects ?: true)
            .build()
        val url = request.url.toHttpUrl().newBuilder().apply {
            request.params.forEach { (key, value) -> addQueryParameter(key.toString(), value.toString()) }
        }.build()
        val body = if (request.method == "GET" || request.method == "HEAD") null
        else (request.data?.toString() ?: "").toRequestBody()
        val call = Request.Builder().url(url).method(request.method, body).apply {
            request.headers.forEach { (key, value) -> header(key.toString(), value.toString()) }
        }.build()
        client.newCall(call).execute().use { response ->
            b.add(f_2(response.code, response.headers.toMap(), response.body?.string() ?: ""))
        }
    }
}
