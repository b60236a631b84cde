// Stand-in for ads-adservices-java's CoroutineAdapter (not served): completes a completer with a
// Deferred's outcome.
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.i_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

object a {
    /**
     * The tag is unused here, while the library's adapter hands it back as the future's debug
     * label.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun a(deferred: Deferred<*>, tag: Any?, completer: i_2) {
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.a(deferred.getCompleted())
                is CancellationException -> completer.e()
                else -> completer.b(cause)
            }
        }
    }
}
