/*
 * Applies one part of a request's options to an HttpURLConnection, picked by kind: method,
 * headers, timeouts, SSL factory, redirect policy, a buffered body or a streamed body. Except for
 * kind 0, p1 is the ApiResponse holding the options and p2 is the connection. The body kinds may
 * open the output stream, which connects, after which the connection refuses method and header
 * changes, so those kinds must run last.
 */
package com.teltedex.driver.ui.customCompose

import app.maps.ApiResponse
import app.maps.UrlQueryMap
import app.signup.SignUpHelper
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * One step of preparing an outgoing connection from a response's request options,
 * chosen by [kind]: method, headers, timeouts, SSL, redirects, body or streamed data.
 */
class RequestConfigurer(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNUSED_VARIABLE") val url = p1 as String
                @Suppress("UNUSED_VARIABLE") val isPost = p2 as Boolean
            }
            1 -> {
                val requestConfig = p1 as ApiResponse
                val serializedRequest = p2 as HttpURLConnection
                SignUpHelper.setRequestMethodForced(serializedRequest, requestConfig.options.method)
            }
            2 -> {
                val response = p1 as ApiResponse
                val unused = p2 as HttpURLConnection
                // Each header goes through setRequestProperty, so setting the same key again
                // replaces the earlier value instead of adding a second one.
                for (map in response.options.headers) {
                    unused.setRequestProperty(map.key, map.value)
                }
            }
            3 -> {
                val context = p1 as ApiResponse
                val data = p2 as HttpURLConnection
                // Timeout is kept in seconds
                val timeoutMs = (context.options.timeout * 1000.0).toInt()
                // Both timeouts get the same millisecond value. For example, 2.5 seconds gives
                // 2500, and 0.0015 truncates to 1. A value of 0 means no limit, and a negative
                // value makes the setter throw IllegalArgumentException.
                data.connectTimeout = timeoutMs
                data.readTimeout = timeoutMs
            }
            4 -> {
                val context = p1 as ApiResponse
                val data = p2 as HttpURLConnection
                val sslContext = context.options.sslContext
                val httpsConnection = data as? HttpsURLConnection
                // Only HTTPS connections with a configured context get its socket factory; plain
                // HTTP and a null context keep the default.
                if (sslContext != null && httpsConnection != null) {
                    httpsConnection.sslSocketFactory = sslContext.socketFactory
                }
            }
            5 -> {
                (p2 as HttpURLConnection).instanceFollowRedirects = false
            }
            6 -> {
                val context = p1 as ApiResponse
                val data = p2 as HttpURLConnection
                val dataMap = context.options
                // Serializes the request data once and caches it as the body
                val mapData = run {
                    // Later calls with the same options skip straight to the cached bytes.
                    if (dataMap.body == null) {
                        var map = dataMap.data
                        if (map == null) {
                            // Null data caches an empty body, which the size check below turns
                            // into no output at all.
                            return@run ByteArray(0).also { dataMap.body = it }
                        }
                        if (map is Map<*, *> && map !is UrlQueryMap) {
                            // A plain map is rebuilt as a UrlQueryMap with keys and values passed
                            // through toString, so a null value becomes the text null.
                            map = UrlQueryMap(map.mapKeys { it.key.toString() }.mapValues { it.value.toString() })
                        }
                        if (map !is Map<*, *>) throw IllegalArgumentException("data must be a Map")
                        val stream = ByteArrayOutputStream()
                        if (map !is InputStream) {
                            stream.write(map.toString().toByteArray())
                        }
                        dataMap.body = stream.toByteArray()
                    }
                    dataMap.body ?: throw IllegalStateException("Set to null by another thread")
                }

                // With an empty body the output stream is never opened, and doOutput keeps its
                // previous setting.
                if (mapData.isNotEmpty()) {
                    data.doOutput = true
                    data.outputStream.use { it.write(mapData) }
                }

            }
            else -> {
                val response = p1 as ApiResponse
                val httpUrlConnection = p2 as HttpURLConnection
                val requestData = response.options.data
                if (requestData is InputStream) {
                    if (!httpUrlConnection.doOutput) {
                        httpUrlConnection.doOutput = true
                    }
                    // Only InputStream data is streamed, and any other type writes nothing here.
                    // use closes both the input stream and the connection's output stream when
                    // copying ends or fails.
                    requestData.use { inputStream ->
                        httpUrlConnection.outputStream.use { outputStream ->
                            val byte = ByteArray(4096)
                            while (true) {
                                // Chunks hold at most 4096 bytes; for example, 10000 bytes go
                                // as 4096, 4096 and 1808 when each read fills its buffer, and
                                // the loop stops at the end of the stream.
                                val read = inputStream.read(byte)
                                if (read < 0) break
                                outputStream.write(byte, 0, read)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
