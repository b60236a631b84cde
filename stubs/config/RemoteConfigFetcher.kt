// Stand-ins for Firebase Remote Config's realtime client, fetch-status store and fetch handler
// (Remote Config is not served; there is no Firebase backend here). They keep the state the merged
// code in androidx.camera.camera2.internal.m0_2 reads and writes; no stream is ever opened.
package config

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.ScheduledExecutorService
import tasks.Task

/** The realtime update client: tracks retries and failures and tells its listeners of errors. */
class RemoteConfigFetcher(@JvmField val statusStore: FetchStatusStore) {
    @JvmField var inProgress = false
    @JvmField var retriesRemaining = 8
    @JvmField val listeners = LinkedHashSet<(FirebaseRemoteConfigException) -> Unit>()
    @JvmField var lastFailure: Date? = null
    @JvmField var reconnects = 0

    /** The update stream of an open connection. */
    fun openStream(connection: HttpURLConnection): UpdateStream = UpdateStream(connection)

    fun recordFailure(time: Date) {
        lastFailure = time
        statusStore.setBackoff(8 - retriesRemaining, time)
    }

    /** Counts a reconnect while retries remain. */
    @Synchronized
    fun scheduleReconnect() {
        if (retriesRemaining > 0) {
            retriesRemaining--
            reconnects++
        }
    }

    fun notifyError(error: FirebaseRemoteConfigException) {
        listeners.forEach { it(error) }
    }

    companion object {
        @JvmStatic
        fun closeConnection(connection: HttpURLConnection?) {
            connection?.disconnect()
        }

        @JvmStatic
        fun isRetryable(code: Int): Boolean = code == 408 || code == 429 || code == 502 || code == 503 || code == 504

        @JvmStatic
        fun readErrorMessage(stream: InputStream?): String =
            stream?.bufferedReader()?.use { it.readText() } ?: "Unable to connect to the server."
    }
}

/** Reads the config-update messages of one stream. */
class UpdateStream(@JvmField val connection: HttpURLConnection?) {
    @JvmField var lastMessage: String? = null

    fun readUpdates(input: InputStream) {
        lastMessage = input.bufferedReader().readText()
    }
}

/** The fetch status and backoff, kept in shared preferences. */
class FetchStatusStore(@JvmField val prefs: SharedPreferences) {
    @JvmField val lock = Any()

    fun setBackoff(failures: Int, until: Date) {
        synchronized(lock) {
            prefs.edit().putInt("num_failed_fetches", failures).putLong("backoff_end_time_in_millis", until.time).apply()
        }
    }

    companion object {
        @JvmField val NO_BACKOFF = Date(-1L)
    }
}

/** The fetch handler: fetches only when the cached values are older than the given age. */
class RemoteConfigRepository(
    @JvmField val app: Any?,
    @JvmField val installations: Any?,
    @JvmField val fetcher: RemoteConfigFetcher,
    @JvmField val cache: Any?,
    @JvmField val context: Context,
    @JvmField val name: String,
    @JvmField val listeners: Set<*>,
    @JvmField val statusStore: FetchStatusStore,
    @JvmField val executor: ScheduledExecutorService
) {
    /** Hands on the completed task: no server is reached, so the cached values stay. */
    fun fetchIfNeeded(minimumAgeSeconds: Long, task: Task<*>, headers: Map<String, Any>): Any? = task
}
