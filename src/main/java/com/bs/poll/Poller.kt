package com.bs.poll

import androidx.compose.ui.platform.n3_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.n4_2
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.j0
import kotlinx.coroutines.r0_2
import kotlinx.coroutines.w_2
import app.maps.e_2
import app.maps.f_2
import app.maps.g_2

class Poller(
    val onResult: (f_2) -> Unit,
    val onError: ((Throwable) -> Unit)?,
    val onFinished: (() -> Unit)?,
    context: w_2,
    var currentDelay: Long,
    val maxDelay: Long,
    val backoffFactor: Long,
    val interval: Long,
    val infinite: Boolean,
    val host: String,
    val url: String?,
    val queryParams: Map<*, *>,
    val headers: Map<*, *>,
    val body: Any?,
    val timeout: Double, val followRedirects: Boolean?, val verifySsl: Boolean, val sslContext: SSLContext?

) {

    /**
     * Checked only by the infinite loop, and only before each fetch.
     */
    var stopped = false
    var count = 0L
    private val initialDelay = currentDelay
    val scope = CoroutineScope(d_2.m() + context)

    fun start() {
        // The counter and currentDelay are reset to their starting values.
        count = 0L
        currentDelay = initialDelay
        i4_2.R(
            scope,
            null,
            null,
            {
                val flow = if (infinite) {
                    initInfinitePolling()
                } else {
                    initFinitePolling()
                }
                // When onError is null, flow errors are dropped.
                j0(flow) { e -> onError?.invoke(e) }.collect(n3_2(this@Poller, 6))
            },
            3
        )
    }

    // Polls at a fixed interval until stopped is set.
    private fun initInfinitePolling() = n4_2.u(
        channelFlow {
            while (true) {
                if (stopped)
                    break
                send(fetchNext())
                delay(interval)
            }
        },
        r0_2.a
    )

    // Polls with a delay that grows by backoffFactor until it reaches maxDelay.
    private fun initFinitePolling() = n4_2.u(
        channelFlow {
            while (true) {
                if (currentDelay >= maxDelay)
                    break
                send(fetchNext())
                // Delay grows before each wait, so with currentDelay 1000, backoffFactor 2 and
                // maxDelay 8000 there are three fetches with waits of 2000, 4000 and 8000. A
                // backoffFactor above 1 and a positive currentDelay are needed for this loop to
                // end.
                currentDelay *= backoffFactor
                delay(currentDelay)
            }
        },
        r0_2.a
    )

    private fun fetchNext(): f_2 {
        // The count is not advanced when the URL is missing.
        if (url.isNullOrEmpty()) throw Throwable("URL should not be null")
        count += 1L
        val response = g_2(
            e_2(
                host,
                url + "&counter=" + count,
                headers,
                queryParams,
                body,
                timeout, followRedirects, verifySsl, sslContext
            )
        )
        response.f()
        val history = response.b
        val result = history.last()
        history.remove(result)
        return result
    }
}
